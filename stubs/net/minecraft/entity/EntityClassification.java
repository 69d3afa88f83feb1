// Stand-in for Minecraft's EntityClassification: the spawn list a creature counts against.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, WATER_CREATURE
}
