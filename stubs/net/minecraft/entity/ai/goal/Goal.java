// Stand-in for Minecraft's Goal: one thing a mob may do. Goals here are kept, not run.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
