// Stand-in for Minecraft's Tag: a group, known here by its identity.
package net.minecraft.tags;

public class Tag {
}
