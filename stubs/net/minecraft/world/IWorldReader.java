// Stand-in for Minecraft's IWorldReader.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.shapes.VoxelShape;

public interface IWorldReader {
	/** True when no entity but the one given overlaps the shape. */
	boolean func_195585_a(Entity entity, VoxelShape shape);
}
