/*
 * Defines a water-creature mob with a spawn egg, adds it to the spawn lists of ten ocean biome
 * keys during common setup, and on the client binds a renderer that draws a four-part box model
 * with one fixed texture. The constructor puts this element on the mod event bus, which is what
 * lets registerModels receive the model registry event. initElements builds the shared static
 * entity type, and init, the renderer and the packet constructor all read it, so initElements must
 * run before any of them. CustomEntity pairs a hand-written movement controller with a swimmer
 * path navigator, so it steers through water toward whatever target its goals set.
 */
package zalnefen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;


import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import zalnefen.RuralWorldAcuaticUpdateModElements;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class StingrayEntity extends RuralWorldAcuaticUpdateModElements.ModElement {
	/**
	 * Stays null until initElements runs. Every other use in this class reads it at call time, not
	 * when the class loads.
	 */
	public static EntityType entity = null;
	public StingrayEntity(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 29);
		// Without this registration the @SubscribeEvent method registerModels would never be
		// called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given both as the normal factory and as the client factory. A spawn
		// packet therefore reaches the packet constructor, which builds from the static entity
		// field.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("stingray").setRegistryName("stingray");
		// The supplier returns whatever entity holds when the registry asks for it, not when this
		// line runs.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so it is created only when items are registered.
		// By then entity has been set just above.
		elements.items.add(() -> new SpawnEggItem(entity, -16764109, -16751002, new Item.Properties().func_200916_a(TabItemGroup.tab))
				.setRegistryName("stingray"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Goes over every registered biome and keeps only those whose key equals one of ten ocean
		// names. For example, deep_ocean fails the first two checks, sets the flag on the third,
		// and then gets an entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cold_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_cold_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_frozen_ocean")))
				biomeCriteria = true;
			// Biomes with none of the listed keys are skipped and get no stingray spawn entry.
			if (!biomeCriteria)
				continue;
			// Spawn weight 10 with a group size of exactly 1 (minimum 1, maximum 1). Each run of
			// init appends another entry to the list.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 10, 1, 1));
		}
		// Spawns are placed in water using the heightmap type given here, and the squid's spawn
		// predicate is reused as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// A new renderer is made for each render manager passed in. Each one uses a fresh
		// ModelStingray and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelStingray(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The entity argument is ignored, so every stingray gets the same texture.
					return new ResourceLocation("zalnefen:textures/stingray.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are not read. Construction depends only on the static entity type,
		 * which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			// Runs each tick. While the fluid tag check passes, 0.005 is added to vertical motion.
			// The entity steers only while the action is MOVE_TO and the navigator still has a
			// path; otherwise its speed is set to zero.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the unit direction to the target. A
						// target 3 up and 4 across gives 3 / 5 = 0.6.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Heading is atan2(dz, dx) in degrees minus 90, turned at most 90 degrees
						// per tick. A target straight along +z gives 90 - 90 = 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						// The body yaw is copied from the yaw just turned, so the body turns with
						// the heading.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The goal speed is the controller's speed factor times the attribute that
						// func_110147_ax sets to 0.3. With MeleeAttackGoal's factor of 1.2, that
						// gives 0.36. The current speed is then moved toward that goal using the
						// weight 0.125.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// The vertical push scales with speed and the vertical share. At speed 0.3
						// and dy = 0.6 that adds 0.018.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						// Speed is zeroed when there is no move order or the path is finished, so
						// the entity does not keep drifting forward.
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Replaces the default navigator. Paths are then planned by a swimmer navigator, which
			// is what the controller above follows.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom client factory set
			// in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number means higher priority in a goal selector. Melee at 1 outranks random
			// walking at 2 and panic at 6, which sit in the same selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This goal goes into the second selector, which picks attack targets. Melee at 1 then
			// has something to chase after the entity is hurt.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(6, new PanicGoal(this, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only hands off to the parent, so the drops are whatever the parent gives.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks up the sound by key in the registry on every call instead of caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Passes this entity and a shape built from its own box to the world reader, and
			// returns the reader's answer.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		public boolean func_96092_aw() {
			return false;
		}
	}
	public static class ModelStingray extends EntityModel<Entity> {
		/**
		 * All four parts are built once in the constructor and drawn in order by func_225598_a_.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer cola;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftarm;
		public ModelStingray() {
			field_78090_t = 128;
			field_78089_u = 128;
			// bone, cola and rightarm all pivot at (0, 24, 0), so their box coordinates are
			// relative to that point.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-7.0F, -5.0F, -14.0F, 12.0F, 2.0F, 20.0F, 0.0F, false);
			bone.func_78784_a(0, 22).func_228303_a_(-6.0F, -6.0F, -9.0F, 10.0F, 1.0F, 14.0F, 0.0F, false);
			bone.func_78784_a(0, 5).func_228303_a_(1.0F, -5.0F, 6.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.0F, 6.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
			cola = new ModelRenderer(this);
			cola.func_78793_a(0.0F, 24.0F, 0.0F);
			cola.func_78784_a(44, 0).func_228303_a_(-2.0F, -5.0F, -24.0F, 2.0F, 1.0F, 10.0F, 0.0F, false);
			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(0.0F, 24.0F, 0.0F);
			rightarm.func_78784_a(22, 37).func_228303_a_(-19.0F, -5.0F, -6.0F, 6.0F, 2.0F, 8.0F, 0.0F, false);
			rightarm.func_78784_a(34, 22).func_228303_a_(-13.0F, -5.0F, -7.0F, 6.0F, 2.0F, 10.0F, 0.0F, false);
			leftarm = new ModelRenderer(this);
			// leftarm pivots at (19, 20, 0). Its boxes span x -14 to -2 and y -1 to 1, which puts
			// them at x 5 to 17 and y 19 to 21. That height matches rightarm, whose boxes span y
			// -5 to -3 from a pivot at 24.
			leftarm.func_78793_a(19.0F, 20.0F, 0.0F);
			leftarm.func_78784_a(0, 37).func_228303_a_(-14.0F, -1.0F, -7.0F, 6.0F, 2.0F, 10.0F, 0.0F, false);
			leftarm.func_78784_a(42, 42).func_228303_a_(-8.0F, -1.0F, -6.0F, 6.0F, 2.0F, 8.0F, 0.0F, false);
		}

		/**
		 * The body is empty, so no part is ever posed from entity state. Every part keeps the
		 * angles it was built with.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the four parts one after another with the same matrix stack, buffer, light and
			// overlay values.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			cola.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three rotation fields of the given part directly, with no conversion of the
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
