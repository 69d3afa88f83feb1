// Stand-in for Minecraft's Tag: a named group.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public class Tag {
	private final ResourceLocation id;

	public Tag(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation func_199886_b() {
		return id;
	}
}
