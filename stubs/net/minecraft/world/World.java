// Stand-in for Minecraft's World: the entities in it, the particles given off and the regions that hold water.
// No terrain, physics or ticking of its own.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;

public class World implements IWorldReader {
	private final List<Entity> entities = new ArrayList<>();
	private final List<AxisAlignedBB> water = new ArrayList<>();
	private final List<Particle> particles = new ArrayList<>();

	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box))
				found.add(type.cast(entity));
		return found;
	}

	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		// Every other entity counts here; Minecraft skips removed ones and those that do not block
		// spawning.
		for (Entity other : entities)
			if (other != entity && other.func_174813_aQ().func_72326_a(shape.func_197752_a()))
				return false;
		return true;
	}

	public void func_195594_a(IParticleData type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Recorded in a list, speeds dropped; Minecraft's base world does nothing here, and a
		// client draws it.
		particles.add(new Particle(type, x, y, z));
	}

	public List<Particle> getParticles() {
		return particles;
	}

	public void addWater(AxisAlignedBB region) {
		water.add(region);
	}

	public boolean isWater(double x, double y, double z) {
		for (AxisAlignedBB region : water)
			if (region.contains(x, y, z))
				return true;
		return false;
	}

	public static class Particle {
		public final IParticleData type;
		public final double x, y, z;

		Particle(IParticleData type, double x, double y, double z) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
