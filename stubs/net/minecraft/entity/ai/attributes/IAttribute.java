// Stand-in for Minecraft's IAttribute: a value an entity has, with its default.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();
}
