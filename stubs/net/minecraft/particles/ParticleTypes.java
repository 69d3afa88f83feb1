// Stand-in for Minecraft's ParticleTypes: the particles the mod gives off.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197612_e = new IParticleData() { // bubble
	};
	public static final IParticleData field_197613_f = new IParticleData() { // cloud
	};
}
