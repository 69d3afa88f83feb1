package zalnefen.entity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Holder of the penguin creature that the killer whale and the hammerhead shark hunt. No penguin type is
 * registered in this mod.
 */
public class PinguEntity {
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
