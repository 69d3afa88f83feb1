/*
 * Registers a food item through a supplier. Its FoodItemCustom constructor builds a Food from 5
 * and 0.6f and sets the registry name that Forge uses to fill the item holder.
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
public class CookedwildboarribItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:cookedwildboarrib")
	public static final Item item = null;
	public CookedwildboarribItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, and every call creates a fresh item.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.6f).func_221453_d()));
			setRegistryName("cookedwildboarrib");
		}
		/**
		 * Returns EAT for every stack.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
