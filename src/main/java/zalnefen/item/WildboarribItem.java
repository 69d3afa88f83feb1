/*
 * Registers a food item whose FoodItemCustom builds a Food from 5 and 0.2f and sets the registry
 * name that fills the item holder. It overrides func_77626_a to return 43, and EAT as the use
 * action.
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
public class WildboarribItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:wildboarrib")
	public static final Item item = null;
	public WildboarribItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		// Each supplier call constructs a separate item.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("wildboarrib");
		}
		/**
		 * Returns 43 whatever the stack.
		 */
		public int func_77626_a(ItemStack stack) {
			return 43;
		}
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
