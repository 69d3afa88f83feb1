// Stand-in for Minecraft's EntityRendererManager, handed to each renderer as it is built.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
