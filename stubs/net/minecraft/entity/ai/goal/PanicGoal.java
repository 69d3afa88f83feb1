// Stand-in for Minecraft's PanicGoal: kept by the mob; not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	public PanicGoal(CreatureEntity mob, double speed) {
	}
}
