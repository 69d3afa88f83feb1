// Stand-in for Minecraft's ItemGroup: a creative tab with a label and an icon made on first use.
package net.minecraft.item;

public abstract class ItemGroup {
	/** The vanilla combat tab; its icon, a vanilla item, is not modelled here. */
	public static final ItemGroup field_78037_j = new ItemGroup("combat") {
		public ItemStack func_78016_d() {
			return ItemStack.field_190927_a;
		}
	};
	private ItemStack icon;

	public ItemGroup(String label) {
	}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d() {
		if (icon == null)
			icon = func_78016_d();
		return icon;
	}
}
