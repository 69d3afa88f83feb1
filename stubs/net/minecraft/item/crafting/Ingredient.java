// Stand-in for Minecraft's Ingredient: matches a stack of any of its items.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

/**
 * Empty stacks never match here, unlike Minecraft, where an ingredient with no items accepts them.
 */
public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] stacks;

	private Ingredient(ItemStack[] stacks) {
		this.stacks = stacks;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(stacks);
	}

	public boolean test(ItemStack stack) {
		if (stack == null || stack.func_190926_b())
			return false;
		for (ItemStack own : stacks)
			if (!own.func_190926_b() && own.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}
}
