// Stand-in for Minecraft's IPacket: a message between server and client.
package net.minecraft.network;

public interface IPacket<T> {
}
