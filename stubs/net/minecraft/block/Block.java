// Stand-in for Minecraft's Block: a block with its item form and default state.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final Item item = new Item(new Item.Properties());
	private final BlockState defaultState = new BlockState();

	public Item func_199767_j() {
		return item;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}
}
