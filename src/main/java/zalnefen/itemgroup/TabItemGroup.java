package zalnefen.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.item.SwoordfishfoodItem;

/**
 * The mod's creative tab. Its icon is read when first shown, after the holders are filled.
 */
@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class TabItemGroup extends RuralWorldAcuaticUpdateModElements.ModElement {
	public static ItemGroup tab;
	public TabItemGroup(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SwoordfishfoodItem.item, 1);
			}
		};
	}
}
