/*
 * Registers a ShearsItem subclass. The value 10 is set through its properties, and two overrides
 * return constants.
 */
package zalnefen.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class IronscissorsItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:ironscissors")
	public static final Item item = null;
	public IronscissorsItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShearsItem(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200918_c(10)) {
			// Returns 2 for every instance.
			public int func_77619_b() {
				return 2;
			}

			// Returns 11f for every stack and block state, so no block is treated differently from
			// another by this item.
			public float func_150893_a(ItemStack itemstack, BlockState bl) {
				return 11f;
			}
		}.setRegistryName("ironscissors"));
	}
}
