// Stand-in for Minecraft's SharedMonsterAttributes: the attributes the mod's creatures set, with their defaults.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = () -> 20; // max health
	public static final IAttribute field_111263_d = () -> 0.7; // movement speed
	public static final IAttribute field_188791_g = () -> 0; // knockback resistance
	public static final IAttribute field_111264_e = () -> 2; // attack damage
}
