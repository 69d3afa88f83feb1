/*
 * Declares a food item by adding a supplier for FoodItemCustom. The constructor packs a Food built
 * from 6 and 0.5f into the item properties and sets the registry name, and Forge then fills the
 * item holder.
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
public class CatfishcoockedItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:catfishcoocked")
	public static final Item item = null;
	public CatfishcoockedItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		// Construction waits until the supplier is called, so nothing is built when initElements
		// runs.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64).func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.5f).func_221453_d()));
			// Must match the holder path "catfishcoocked", spelling included, for item to be
			// filled.
			setRegistryName("catfishcoocked");
		}
		/**
		 * Returns EAT for every stack, regardless of its contents.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
