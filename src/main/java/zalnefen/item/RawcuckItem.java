/*
 * Defines a food item whose FoodItemCustom builds a Food from 2 and 0f and sets the registry name.
 * A supplier hands it to the element list, and Forge fills the item holder.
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
public class RawcuckItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:rawcuck")
	public static final Item item = null;
	public RawcuckItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// Deferring construction through the supplier means the item exists only once the supplier
		// is called.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0f).func_221453_d()));
			setRegistryName("rawcuck");
		}
		/**
		 * Returns EAT for every stack.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
