/*
 * Registers a hostile water mob with the mod: initElements builds the EntityType and a spawn egg
 * and queues both on the shared elements lists, init adds the type to the spawn lists of the ocean
 * and deep_ocean biomes with an in-water placement rule, and registerModels, on the client only,
 * binds a renderer that draws Modelblackdevilfish with one texture. All three read the static
 * entity field, so initElements must run before the other two. CustomEntity holds the behaviour: a
 * custom movement controller and swimmer navigator for water, melee and targeting goals, fixed
 * attributes and an extra item drop.
 */
package zalnefen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Blocks;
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class BlackdevilfishEntity extends RuralWorldAcuaticUpdateModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; init, registerModels, the packet constructor of
	 * CustomEntity and the spawn egg supplier all read it, so none of them may run first.
	 */
	public static EntityType entity = null;
	public BlackdevilfishEntity(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 32);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer is bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets client velocity updates, a tracking range of 64 and an update interval
		// of 3, and gives the entity a 0.6 by 1.8 size; the client factory lets spawn packets
		// build a CustomEntity through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("blackdevilfish")
						.setRegistryName("blackdevilfish");
		// Suppliers are queued rather than values, so the static field is read when the elements
		// list is consumed, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg shares the registry name "blackdevilfish" with the entity type; items and entity
		// types live in separate registries, so the two names do not clash.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -13421824, new Item.Properties().func_200916_a(TabItemGroup.tab))
				.setRegistryName("blackdevilfish"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is matched by its registry key; a ResourceLocation without a namespace takes
		// the default one, so only the vanilla ocean and deep_ocean keys pass.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a MONSTER spawn entry with weight 10 and groups of 1 to 2; any biome other than
			// the two matched ones is skipped by the continue above.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 2));
		}
		// Spawning is limited to in-water positions checked against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, reusing the squid's spawn predicate rather than a custom one.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Each renderer owns its own model instance and a shadow size of 0.5; the overridden
			// method returns the same texture path for every entity.
			return new MobRenderer(renderManager, new Modelblackdevilfish(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zalnefen:textures/blackdevilfish.png");
				}
			};
		});
	}
	public static class Modelblackdevilfish extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone9;
		private final ModelRenderer bone12;
		private final ModelRenderer bb_main;

		/**
		 * Builds a fixed pose once: each part gets a pivot, an optional rotation in radians and
		 * one or more boxes cut from the 64 by 64 texture offsets passed before each box.
		 */
		public Modelblackdevilfish() {
			field_78090_t = 64;
			field_78089_u = 64;
			bone = new ModelRenderer(this);
			// This part gets only a pivot and a rotation of 0.3927 radians (22.5 degrees) about z
			// and no boxes, so it draws nothing of its own.
			bone.func_78793_a(1.0F, 21.0F, 0.0F);
			setRotationAngle(bone, 0.0F, 0.0F, 0.3927F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(1.0F, 24.0F, 0.0F);
			// A y rotation of -0.5236 radians is -30 degrees; bone3 below uses +0.5236, so the two
			// side pieces are turned in opposite directions.
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			bone2.func_78784_a(24, 26).func_228303_a_(1.2321F, -4.0F, 1.866F, 5.0F, 4.0F, 1.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-2.0F, 24.0F, -6.0F);
			setRotationAngle(bone3, 0.0F, 0.5236F, 0.0F);
			bone3.func_78784_a(24, 26).func_228303_a_(0.7321F, -4.0F, 3.0F, 5.0F, 4.0F, 1.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(9.0F, 23.0F, 0.0F);
			bone4.func_78784_a(17, 18).func_228303_a_(-1.0F, -4.0F, -2.0F, 6.0F, 5.0F, 3.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 24.0F, 0.0F);
			bone5.func_78784_a(0, 21).func_228303_a_(14.0F, -6.0F, -1.0F, 5.0F, 7.0F, 1.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-4.0F, 23.0F, 0.0F);
			setRotationAngle(bone6, 0.0F, 0.0F, -0.2618F);
			bone6.func_78784_a(0, 11).func_228303_a_(-3.2588F, -2.0341F, -3.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-2.0F, 19.0F, -1.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, -0.5236F);
			bone7.func_78784_a(0, 29).func_228303_a_(-1.0F, -6.0F, 0.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-5.0F, 14.0F, -1.0F);
			setRotationAngle(bone8, 0.0F, 0.0F, 1.3963F);
			bone8.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, 0.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-8.0F, 16.0F, 0.0F);
			setRotationAngle(bone10, 0.0F, 0.0F, 0.4363F);
			bone10.func_78784_a(4, 29).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(10.0F, 19.0F, 0.0F);
			setRotationAngle(bone11, 0.0F, 0.0F, -0.6545F);
			bone11.func_78784_a(12, 26).func_228303_a_(-3.0F, -2.0F, -1.0F, 5.0F, 4.0F, 1.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(10.0F, 24.0F, 0.0F);
			setRotationAngle(bone9, 0.0F, 0.0F, 0.6545F);
			bone9.func_78784_a(22, 21).func_228303_a_(-3.0F, -2.0F, -1.0F, 5.0F, 4.0F, 1.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(1.0F, 24.0F, 0.0F);
			// Three boxes of width 0 share texture offset 20, 15 and sit at z = 1, -1 and -3, each
			// 2 tall and 1 deep.
			bone12.func_78784_a(20, 15).func_228303_a_(-8.0F, -4.0F, 1.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			bone12.func_78784_a(20, 15).func_228303_a_(-8.0F, -4.0F, -1.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			bone12.func_78784_a(20, 15).func_228303_a_(-8.0F, -4.0F, -3.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// The largest box, 14 by 6 by 5, forms the main body; the two 1-unit boxes after it
			// sit on opposite z sides at z = 2 and z = -4.
			bb_main.func_78784_a(0, 0).func_228303_a_(-6.0F, -5.0F, -3.0F, 14.0F, 6.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(0, 13).func_228303_a_(-5.0F, -4.0F, 2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bb_main.func_78784_a(0, 11).func_228303_a_(-5.0F, -4.0F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Left empty, so no part ever moves; the pose set in the constructor is the one drawn on
		 * every frame.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Parts are drawn one after another with the same matrix stack, light and overlay; the
			// colour and alpha arguments are not passed on to any part.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone11.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone12.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * The three angles are written directly to the part's rotation fields, replacing any
		 * earlier values rather than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity type, so spawn packets can only be handled once
			// initElements has assigned it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			// swims toward the move target, rising slightly while in water
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering only happens while the controller is in MOVE_TO and the navigator's
					// func_75500_f returns false; otherwise the else branch sets speed to 0 and
					// the mob stops.
					if (this.field_188491_h == MovementController.Action.MOVE_TO
							&& !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the straight-line distance: a target 3
						// units away on x and 4 units up with dz = 0 gives a distance of 5 and dy
						// = 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target heading is atan2(dz, dx) in degrees minus 90, handed to
						// func_75639_a with a bound of 90; body yaw is then copied from the new
						// yaw so body and head face the same way.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F,
								90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						CustomEntity.this
								.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
										(float) (this.field_75645_e
												* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d)
														.func_111126_e())));
						// Vertical motion is nudged by speed times dy times 0.1; with speed 0.5
						// and dy = 0.8 that adds 0.04 per tick, and a target straight below gives
						// dy = -1 and a downward push.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Replaces the default navigator so paths are planned by SwimmerPathNavigator, which
			// the movement controller above then follows.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client can build the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added with priority numbers where lower numbers are preferred; attack and
			// wander goals go to one selector and the target-choosing goals to the other.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 0.8));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The extra stack of one Blocks.field_204280_jL is added after the drops from the
			// superclass, on every death that reaches this method.
			this.func_199701_a_(new ItemStack(Blocks.field_204280_jL, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the registry by name on each call instead of being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers the base attributes first; the null checks keep a missing
			// attribute from throwing before its value is set.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered if absent, because the line after it dereferences the
			// result without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The check is run against the entity's current bounding box turned into a voxel
			// shape.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

	}
}
