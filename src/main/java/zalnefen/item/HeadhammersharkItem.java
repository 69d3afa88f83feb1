/*
 * Adds the plain item headhammershark to the mod tab. The supplier queued here runs only when the
 * item registry event fires, and the holder stays null until the item is registered.
 */
package zalnefen.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class HeadhammersharkItem extends RuralWorldAcuaticUpdateModElements.ModElement {
	@ObjectHolder("zalnefen:headhammershark")
	public static final Item item = null;
	public HeadhammersharkItem(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(64));
			// The registry name must match the holder's path, or the holder is never filled.
			setRegistryName("headhammershark");
		}
	}
}
