// Stand-in for Minecraft's PlayerEntity: a plain living entity; its effects and riding come from LivingEntity and Entity.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		super(null, world);
	}
}
