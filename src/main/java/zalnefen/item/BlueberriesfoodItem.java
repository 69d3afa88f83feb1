/*
 * Defines a food item: initElements adds a supplier that builds FoodItemCustom, and its
 * constructor puts a Food built from 1 and 0.1f into the item properties and sets the registry
 * name. Forge then fills the static item holder from the registry.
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
public class BlueberriesfoodItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:blueberriesfood")
	public static final Item item = null;
	public BlueberriesfoodItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than an instance, so the item is only constructed when the
		// supplier is called, and each call yields a new FoodItemCustom.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.1f).func_221453_d()));
			// This name must equal the path in the holder above, or item stays null.
			setRegistryName("blueberriesfood");
		}
		/**
		 * Returns EAT for every stack, whatever its count or data.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
