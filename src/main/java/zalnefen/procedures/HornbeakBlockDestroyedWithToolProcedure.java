/*
 * Takes its inputs as a map keyed by name. Every key is checked before any is read, so a missing
 * one only logs the key's name and no particle is made.
 */
package zalnefen.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

/**
 * Runs when the hornbeak pickaxe breaks a block: a small puff of particles at the block's centre.
 */
public class HornbeakBlockDestroyedWithToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		for (String name : new String[]{"x", "y", "z", "world"}) {
			if (dependencies.get(name) == null) {
				System.err.println("Failed to load dependency " + name + " for procedure HornbeakBlockDestroyedWithTool!");
				return;
			}
		}
		// Values are accepted as any Number. Adding 0.5 centres the puff, so block (1, 2, 3) gives
		// (1.5, 2.5, 3.5).
		double x = ((Number) dependencies.get("x")).doubleValue() + 0.5;
		double y = ((Number) dependencies.get("y")).doubleValue() + 0.5;
		double z = ((Number) dependencies.get("z")).doubleValue() + 0.5;
		World world = (World) dependencies.get("world");
		for (int i = 0; i < 5; i++)
			world.func_195594_a(ParticleTypes.field_197613_f, x, y, z, 0, 0.05, 0);
	}
}
