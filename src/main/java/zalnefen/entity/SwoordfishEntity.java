/*
 * Registers a hostile swimming mob with the mod: initElements builds the entity type and a spawn
 * egg and queues both in the shared element lists; init adds spawn entries to nine ocean biomes
 * and sets an in-water placement rule; and registerModels binds a renderer that uses the block
 * model defined below. CustomEntity holds the behaviour: a replaced movement controller that
 * steers in three dimensions, a swimmer navigator, goals, attributes, drops, sounds and per-tick
 * particles. The static entity field is written only in initElements and read by every other part,
 * so initElements must run before init, registerModels, the spawn egg supplier or the packet
 * constructor.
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
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
import zalnefen.item.SwoordfishfoodItem;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class SwoordfishEntity extends RuralWorldAcuaticUpdateModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn list entries, spawn egg, renderer registration
	 * and packet constructor all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public SwoordfishEntity(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 22);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels be called at all.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, and
		// the same "swoordfish" string is given to both func_206830_a and the registry name.
		// Velocity updates are enabled, with tracking range 64 and update interval 3.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("swoordfish")
				.setRegistryName("swoordfish");
		// The supplier reads entity only when it is invoked, so it sees the type assigned just
		// above rather than the initial null.
		elements.entities.add(() -> entity);
		// The egg builds on the entity value current when the supplier runs, and it uses the same
		// "swoordfish" registry name as the entity type, but in the item registry. The two colour
		// ints are passed as they stand.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16751002, -3342337, new Item.Properties().func_200916_a(TabItemGroup.tab))
						.setRegistryName("swoordfish"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome's key is compared with nine names that have no namespace, so these
		// ResourceLocations resolve to the "minecraft" namespace. A biome that matches none of
		// them leaves biomeCriteria false and is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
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
			if (!biomeCriteria)
				continue;
			// Each matching biome gets a WATER_CREATURE spawn entry with weight 17 and a group
			// size of 1 to 2. Running init twice would add a second entry to each of these biomes.
			biome.func_76747_a(EntityClassification.WATER_CREATURE)
					.add(new Biome.SpawnListEntry(entity, 17, 1, 2));
		}
		// Spawn placement borrows SquidEntity's static check together with the IN_WATER type, so
		// where this mob may spawn follows the squid rule rather than the monster rules.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer uses a new Modelswordfish with a shadow size of 0.5 and
		// overrides only the texture lookup.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelswordfish(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Resolves to assets/zalnefen/textures/swordfish.png;
						// this path is spelled differently from the "swoordfish" registry name, so
						// renaming one does not rename the other.
						return new ResourceLocation("zalnefen:textures/swordfish.png");
					}
				});
	}
	/**
	 * The behaviour of the entity lives here. Its controller and navigator are replaced in the
	 * constructor, and its goals, attributes, drops, sounds and damage filter are supplied through
	 * overrides.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * This constructor is used by the client factory for spawn packets, and it takes the type
		 * from the static field rather than from the packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Each tick the controller first adds 0.005 upward velocity while the entity is in
			// fluid tag field_206959_a. It then steers only while the action is MOVE_TO and the
			// navigator does not report func_75500_f; otherwise speed drops to zero.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					if (field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the unit direction: offset (3, 4, 0)
						// gives distance 5 and dy = 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target yaw is atan2(dz, dx) in degrees minus 90, passed with limit
						// 90 through func_75639_a. For example, a target straight along +z gives
						// 90 - 90 = 0. The body yaw is then copied from the result, so body and
						// head direction stay aligned.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The new speed comes from func_219799_g with factor 0.125, the current
						// speed, and field_75645_e times the field_111263_d attribute. That
						// attribute is the one set to 0.3 in func_110147_ax, so changing the base
						// value there changes swimming speed here.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical push scales with current speed: speed 0.3 with dy = 0.8 adds
						// 0.024 upward.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						// Zeroing the speed outside MOVE_TO stops the entity from drifting on its
						// last speed once it has no path.
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// A SwimmerPathNavigator replaces the default navigator, and the controller's
			// func_75500_f check reads this navigator's state.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the entity to clients, where the custom client
			// factory registered in initElements builds it through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass's own. Melee attack (1) and random walking (2)
			// outrank swimming and panic, while HurtByTargetGoal goes into the separate selector
			// field_70715_bh. A lower number means a higher priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new RandomSwimmingGoal(this, 3, 40));
			this.field_70714_bg.func_75776_a(7, new PanicGoal(this, 1.2D));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Whatever the superclass drops, one SwoordfishfoodItem stack is always added, with no
			// regard to looting or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SwoordfishfoodItem.item, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by registry name on every call, from the minecraft
			// namespace, so a missing name yields whatever the registry returns for an unknown
			// key.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.squid.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused outright by returning false before
			// the superclass can apply it; every other source goes through unchanged.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute exists: field_111263_d to 0.3,
			// field_111267_a to 10 and field_188791_g to 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered if it is absent, because the next line sets its base to
			// 3 without a null check.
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
			// The check passes this entity's bounding box, made into a shape by
			// VoxelShapes.func_197881_a, to the world reader's func_195585_a.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public void func_70636_d() {
			// After the superclass tick, two ParticleTypes.field_197612_e particles spawn each
			// tick. Each one appears at a random offset in [0, 1) on every axis from the entity
			// position, with each velocity component in about [-0.1, 0.1). For example, a
			// nextFloat of 0.75 gives (0.75 - 0.5) * 0.2 = 0.05.
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			for (int l = 0; l < 2; l++) {
				double d0 = x + random.nextFloat();
				double d1 = y + random.nextFloat();
				double d2 = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				double d3 = (random.nextFloat() - 0.5D) * 0.1999999985098839D;
				double d4 = (random.nextFloat() - 0.5D) * 0.1999999985098839D;
				double d5 = (random.nextFloat() - 0.5D) * 0.1999999985098839D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, d0, d1, d2, d3, d4, d5);
			}
		}
	}

	/**
	 * A static model of 14 parts on a 128 by 128 texture. Each part gets a pivot through
	 * func_78793_a and an optional rotation in radians (1.5708 is a quarter turn). Head, bone2,
	 * bone5 and bone10 get a pivot and rotation but no func_228303_a_ box.
	 */
	public static class Modelswordfish extends EntityModel<Entity> {
		private final ModelRenderer bone4;
		private final ModelRenderer head;
		private final ModelRenderer Body;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone5;
		private final ModelRenderer Body2;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;

		public Modelswordfish() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(3.0F, 4.0F, 25.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, 1.5708F);
			bone4.func_78784_a(50, 16).func_228303_a_(7.0F, 2.0F, 10.0F, 11.0F, 3.0F, 8.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 14.0F, -18.0F);
			setRotationAngle(head, 0.2182F, 0.0F, 0.0F);

			Body = new ModelRenderer(this);
			Body.func_78793_a(-12.0F, 29.0F, -11.0F);
			Body.func_78784_a(0, 0).func_228303_a_(7.0F, -19.0F, -6.0F, 10.0F, 12.0F, 30.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 21.0F, -16.0F);
			setRotationAngle(bone2, -0.0436F, 0.0F, 0.0F);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			bone3.func_78784_a(0, 42).func_228303_a_(-4.0F, -13.0F, 11.0F, 8.0F, 10.0F, 24.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 21.0F, 32.0F);
			setRotationAngle(bone5, -1.0036F, 0.0F, 0.0F);

			Body2 = new ModelRenderer(this);
			Body2.func_78793_a(-12.0F, 21.0F, -2.0F);
			setRotationAngle(Body2, -0.2182F, 0.0F, 0.0F);
			Body2.func_78784_a(0, 0).func_228303_a_(11.0F, -19.3617F, -5.8528F, 2.0F, 14.0F, 7.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-3.0F, 25.0F, 0.0F);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.4363F);
			bone6.func_78784_a(50, 0).func_228303_a_(4.2793F, -10.4575F, -6.0F, 5.0F, 3.0F, 13.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-14.0F, 33.0F, 0.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, -0.4363F);
			bone7.func_78784_a(64, 42).func_228303_a_(9.476F, -10.3006F, -5.0F, 5.0F, 3.0F, 12.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 26.0F, 42.0F);
			setRotationAngle(bone, 0.0F, 0.5236F, 1.5708F);
			bone.func_78784_a(73, 0).func_228303_a_(-6.732F, -1.0F, -5.0F, 4.0F, 3.0F, 9.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 3.0F, 39.0F);
			setRotationAngle(bone8, 0.0F, 0.9599F, -1.5708F);
			bone8.func_78784_a(64, 65).func_228303_a_(-8.4527F, -2.0F, -7.4575F, 4.0F, 3.0F, 9.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 24.0F, 0.0F);
			bone9.func_78784_a(40, 42).func_228303_a_(-1.0F, -9.0F, -37.0F, 2.0F, 3.0F, 20.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 18.0F, -19.0F);
			setRotationAngle(bone10, 0.6109F, 0.0F, 0.0F);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 19.0F, -23.0F);
			setRotationAngle(bone11, -0.2618F, 0.0F, 0.0F);
			bone11.func_78784_a(12, 19).func_228303_a_(-1.0F, 0.0F, -18.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All 14 parts render in declaration order with only the light and overlay values. The
			// red, green, blue and alpha arguments are not passed on to them.
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone11.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * The three angle fields are written directly, in radians, and this replaces any earlier
		 * rotation on the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
