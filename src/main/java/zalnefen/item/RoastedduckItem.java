/*
 * Registers a food item: a supplier builds FoodItemCustom, whose constructor sets a Food made from
 * 6 and 0.4f and the registry name that the item holder waits on.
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
public class RoastedduckItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:roastedduck")
	public static final Item item = null;
	public RoastedduckItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// Nothing is constructed here; each supplier call creates a new item.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.4f).func_221453_d()));
			setRegistryName("roastedduck");
		}
		/**
		 * Returns EAT for every stack.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
