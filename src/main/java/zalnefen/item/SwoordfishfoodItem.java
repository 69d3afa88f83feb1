/*
 * Defines a food item through a supplier. FoodItemCustom builds a Food from 10 and 0.9f and sets
 * the registry name Forge uses to fill the holder. It overrides func_77626_a to return 15 and the
 * use action to return EAT.
 */
package zalnefen.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class SwoordfishfoodItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:swoordfishfood")
	public static final Item item = null;
	public SwoordfishfoodItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the supplier is called.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(0.9f).func_221453_d()));
			setRegistryName("swoordfishfood");
		}
		/**
		 * Constant 15 for every stack.
		 */
		public int func_77626_a(ItemStack stack) {
			return 15;
		}
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
