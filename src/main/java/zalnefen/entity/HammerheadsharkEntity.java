/*
 * Registers a hostile water mob with a spawn egg, adds it to the spawn lists of ten vanilla ocean
 * biomes, and on the client binds a fixed-pose box model and texture to it. initElements must run
 * first because it fills the static entity type that init, registerModels and the packet
 * constructor all read. CustomEntity supplies the behaviour: a custom move controller steers it
 * through water, and goal selectors pick targets. Modelhammerheadshark builds the box parts once
 * in its constructor and draws them unchanged each frame.
 */
package zalnefen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.fish.TropicalFishEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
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
import zalnefen.item.HeadhammersharkItem;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class HammerheadsharkEntity extends RuralWorldAcuaticUpdateModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other use of it in this class reads it later.
	 */
	public static EntityType entity = null;

	public HammerheadsharkEntity(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 24);
		// Registers this instance on the mod event bus so the @SubscribeEvent method
		// registerModels receives the client model event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both the world-spawn factory and the client factory point at CustomEntity constructors,
		// so the client builds its copy from the spawn packet returned by func_213297_N.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("hammerheadshark")
				.setRegistryName("hammerheadshark");
		// Suppliers defer reading entity until the registry pulls them; by then the assignment
		// above has happened.
		elements.entities.add(() -> entity);
		// The spawn egg shares the registry name of the entity type; the two integers are its egg
		// colours.
		elements.items.add(() -> new SpawnEggItem(entity, -16724839, -16764109,
				new Item.Properties().func_200916_a(TabItemGroup.tab)).setRegistryName("hammerheadshark"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and keeps only those whose key matches one of ten ocean
		// names; a ResourceLocation with no namespace gets the minecraft one.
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
			// Non-matching biomes are skipped, so modded biomes never receive this mob.
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 17 and group size 3 to 4 to the biome's
			// water-creature list.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 17, 3, 4));
		}
		// Reuses the squid's spawn predicate with in-water placement, so spawn checks match squid
		// rules.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// 0.5f is the shadow radius; the texture method ignores the entity and returns one
			// texture for every instance.
			return new MobRenderer(renderManager, new Modelhammerheadshark(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zalnefen:textures/hammerhead_shark.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory; it relies on entity already being set by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Replaces the default move controller with one that steers in three dimensions while
			// swimming.
			field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While in water it adds 0.005 upward velocity every tick, whatever the move
					// state.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					// Steering applies only when a move target is set and the navigator still has
					// a path; otherwise speed drops to zero in the else branch.
					if (field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the unit direction, e.g. target 3 east
						// and 4 up gives distance 5 and dy 0.8; a target at the exact current
						// position would divide by zero.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Turns yaw toward atan2(dz, dx) in degrees minus 90, by at most 90
						// degrees per call; a target due east (dx 1, dz 0) gives yaw -90.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90, 90);
						// Copies the new yaw onto the body so the model does not lag behind the
						// head.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Moves the current speed 0.125 of the way to the requested speed times
						// the speed attribute; from 0 toward 1.0 × 0.4 that gives 0.05.
						CustomEntity.this
								.func_70659_e(MathHelper.func_219799_g(0.125f, CustomEntity.this.func_70689_ay(),
										(float) (field_75645_e
												* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d)
														.func_111126_e())));
						// Vertical push is speed × dy × 0.1; with the numbers above, 0.05 × 0.8 ×
						// 0.1 = 0.004 added per tick.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// A swimmer navigator plans paths through water, pairing with the move controller
			// above.
			field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client call the packet constructor instead of the
			// vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Target candidates in order are PinguEntity, KillerwhaleEntity and tropical fish,
			// each checked for line of sight.
			this.field_70715_bh.func_75776_a(3,
					new NearestAttackableTargetGoal(this, PinguEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(4,
					new NearestAttackableTargetGoal(this, KillerwhaleEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, TropicalFishEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6,
					new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(9, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70715_bh.func_75776_a(10,
					new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(11, new RandomSwimmingGoal(this, 4, 40));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(HeadhammersharkItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Hurt and death sounds are looked up by registry key on each call rather than held in
			// a field.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused outright and returns false; every
			// other source goes through normal damage handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// 0.4 is the same attribute the move controller multiplies into the requested speed.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.3);
			// This attribute is registered here when absent, so the unconditional set to 5 below
			// cannot hit a missing instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Passes the entity and a shape built from its current bounding box to the world
			// reader's check, and returns that result unchanged.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			{
				for (int l = 0; l < 2; ++l) {
					// Each particle starts at a random point in the one-block cube whose lowest
					// corner is the entity's position.
					double d0 = x + random.nextFloat();
					double d1 = y + random.nextFloat();
					double d2 = z + random.nextFloat();
					int i1 = random.nextInt(2) * 2 - 1;
					// Velocities fall in roughly -0.1 to 0.1 per axis; a nextFloat of 0.75 gives
					// (0.25) × 0.2 ≈ 0.05.
					double d3 = (random.nextFloat() - 0.5D) * 0.1999999985098839D;
					double d4 = (random.nextFloat() - 0.5D) * 0.1999999985098839D;
					double d5 = (random.nextFloat() - 0.5D) * 0.1999999985098839D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, d0, d1, d2, d3, d4, d5);
				}
			}
		}
	}

	/**
	 * Box geometry is fixed at construction; no part moves at render time, because the animation
	 * hook is empty.
	 */
	public static class Modelhammerheadshark extends EntityModel<Entity> {
		private final ModelRenderer bone4;
		private final ModelRenderer head;
		private final ModelRenderer Body;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone5;
		private final ModelRenderer Body2;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;

		public Modelhammerheadshark() {
			// Texture sheet size 128 by 128; every func_78784_a offset below must fall inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part sets a pivot, an optional rotation in radians, then a texture offset and a
			// box given as origin and size.
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 5.0F, 25.0F);
			// Rotations are radians, e.g. -0.5672 tilts the part about 32.5 degrees around the x
			// axis.
			setRotationAngle(bone4, -0.5672F, 0.0F, 0.0F);
			bone4.func_78784_a(0, 61)
					.func_228303_a_(-1.0F, -12.0F, 10.0F, 3.0F, 20.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 14.0F, -18.0F);
			head.func_78784_a(0, 42).func_228303_a_(-13.0F, -4.1736F, -7.9848F, 28.0F, 6.0F, 13.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(-12.0F, 29.0F, -11.0F);
			Body.func_78784_a(0, 0)
					.func_228303_a_(6.0F, -19.0F, -6.0F, 12.0F, 12.0F, 30.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 22.0F, -18.0F);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			bone.func_78784_a(54, 0).func_228303_a_(-6.0F, -7.0F, -1.0F, 12.0F, 6.0F, 10.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 21.0F, -16.0F);
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			bone2.func_78784_a(54, 16).func_228303_a_(-6.0F, -1.0F, -9.0F, 12.0F, 2.0F, 10.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			bone3.func_78784_a(58, 58)
					.func_228303_a_(-4.0F, -13.0F, 11.0F, 9.0F, 10.0F, 24.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 21.0F, 32.0F);
			setRotationAngle(bone5, -1.0036F, 0.0F, 0.0F);
			bone5.func_78784_a(18, 61).func_228303_a_(-1.0F, -4.3877F, -1.3044F, 2.0F, 5.0F, 10.0F, 0.0F, false);

			Body2 = new ModelRenderer(this);
			Body2.func_78793_a(-12.0F, 21.0F, -8.0F);
			setRotationAngle(Body2, -0.6109F, 0.0F, 0.0F);
			// Body2 uses texture offset 0, 0 like Body, so both boxes sample the same corner of
			// the sheet.
			Body2.func_78784_a(0, 0)
					.func_228303_a_(10.0F, -20.7544F, -5.6073F, 4.0F, 14.0F, 8.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-3.0F, 25.0F, 0.0F);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.4363F);
			bone6.func_78784_a(32, 61).func_228303_a_(4.2793F, -9.4575F, -5.0F, 9.0F, 2.0F, 6.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-14.0F, 33.0F, 0.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, -0.4363F);
			bone7.func_78784_a(0, 22).func_228303_a_(5.6082F, -9.9411F, -5.0F, 9.0F, 2.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws all ten parts in declaration order; the red, green, blue and alpha arguments
			// are not passed on, so no tint is applied.
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields directly; it is meant to be called during construction,
		 * since nothing changes them afterwards.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so limb swing, head yaw and pitch never affect the pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	}

}
