/*
 * Defines a food item with a Food built from 6 and 0.5f. It passes 1 to func_200917_a, where the
 * other food items here pass 64. The duration-style override returns 40 for every stack, and the
 * use action is EAT.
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
public class SealobsterfoodItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:sealobsterfood")
	public static final Item item = null;
	public SealobsterfoodItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The 1 passed here differs from the 64 used by the other FoodItemCustom classes.
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(1)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("sealobsterfood");
		}
		/**
		 * Constant 40, whatever the stack holds.
		 */
		public int func_77626_a(ItemStack stack) {
			return 40;
		}
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
