/*
 * Adds the plain item catfishcrude to the mod tab. The element queues a supplier in initElements,
 * and the holder field is filled only after the item registry event has used it.
 */
package zalnefen.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class CatfishcrudeItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:catfishcrude")
	public static final Item item = null;
	public CatfishcrudeItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		// Sortid 34 queues this supplier after those of lower-sorted elements, such as
		// headhammershark's 33.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64));
			setRegistryName("catfishcrude");
		}
	}
}
