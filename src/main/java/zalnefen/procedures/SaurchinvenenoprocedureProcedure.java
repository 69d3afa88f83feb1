/*
 * Reads the venom's centre and world from a name-keyed map. It stops with a logged message naming
 * the first missing key, otherwise it poisons each player inside a box around that centre.
 */
package zalnefen.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The catfish's venom: every player within a few blocks of it is poisoned for a short while.
 */
public class SaurchinvenenoprocedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		for (String name : new String[]{"x", "y", "z", "world"}) {
			if (dependencies.get(name) == null) {
				System.err.println("Failed to load dependency " + name + " for procedure Saurchinvenenoprocedure!");
				return;
			}
		}
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();
		World world = (World) dependencies.get("world");
		// The box reaches 3 blocks each way. A player at x = 2 from a centre at 0 is hit, one at x
		// = 20 is not; each gets a 60-tick effect at amplifier 0.
		for (PlayerEntity player : world.func_217357_a(PlayerEntity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3)))
			player.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
	}
}
