// Stand-in for Minecraft's IAttribute: a named value with a default.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();
}
