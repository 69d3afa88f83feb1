// Stand-in for Minecraft's Tag: a named group.
package net.minecraft.tags;

public class Tag {
}
