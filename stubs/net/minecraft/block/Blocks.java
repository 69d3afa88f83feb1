// Stand-in for Minecraft's Blocks: the vanilla block the mod names.
package net.minecraft.block;

public class Blocks {
	public static final Block field_204280_jL = new Block();
}
