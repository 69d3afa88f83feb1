/*
 * Adds the plain item narwhaldrop to the mod tab. A supplier is queued at sortid 54, and the
 * holder receives the instance once it is registered.
 */
package zalnefen.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class NarwhaldropItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:narwhaldrop")
	public static final Item item = null;
	public NarwhaldropItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64));
			setRegistryName("narwhaldrop");
		}
	}
}
