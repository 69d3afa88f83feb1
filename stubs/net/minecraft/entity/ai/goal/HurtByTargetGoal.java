// Stand-in for Minecraft's HurtByTargetGoal: targets whoever hurt the mob, sparing the classes given, and
// calls for help from those given to func_220794_a. Keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public final CreatureEntity mob;
	public final Class<?>[] excludeReinforcementTypes;
	public Class<?>[] reinforcementTypes;

	public HurtByTargetGoal(CreatureEntity mob, Class<?>... excludeReinforcementTypes) {
		this.mob = mob;
		this.excludeReinforcementTypes = excludeReinforcementTypes;
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.reinforcementTypes = reinforcementTypes;
		return this;
	}
}
