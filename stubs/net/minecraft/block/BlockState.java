// Stand-in for Minecraft's BlockState: a block in one state.
package net.minecraft.block;

public class BlockState {
}
