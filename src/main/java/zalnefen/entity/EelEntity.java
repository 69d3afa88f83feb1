/*
 * Registers a swimming, monster-classified creature, its spawn egg, its ocean spawn rules and its
 * client renderer with the mod's element system. The constructor hooks this element onto the mod
 * event bus. initElements then builds the static entity type, which init, registerModels and the
 * nested entity's packet constructor all read afterwards. CustomEntity carries the behaviour: a
 * replaced movement controller steers it, a swimmer navigator plans its paths, and seven goals
 * drive it. Modeleel is a fixed three-part model drawn by the renderer that registerModels sets
 * up.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class EelEntity extends RuralWorldAcuaticUpdateModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor, init, registerModels and the
	 * suppliers added there all read it later, so none of them may run first.
	 */
	public static EntityType entity = null;
	/**
	 * Passes 25 to the base element and registers this instance on the mod event bus. That
	 * registration is how registerModels, marked with SubscribeEvent, gets called at all.
	 */
	public EelEntity(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 25);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as both factories. For the client factory it
		// resolves to the constructor that takes a spawn packet. Tracking range 64 and update
		// interval 3 set how far away and how often the entity is synced to clients.
		entity = (EntityType.Builder.<EelEntity.CustomEntity>func_220322_a(EelEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EelEntity.CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("eel").setRegistryName("eel");
		// The lambda reads the static field when the element system invokes it, not when it is
		// added, so it yields whatever initElements assigned above.
		elements.entities.add(() -> entity);
		// Each invocation builds a new egg item from the entity type current at that moment, with
		// two colour ints and the mod's tab. The name "eel" may match the entity type's because
		// items and entity types are separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -13421824, -13408768, new Item.Properties().func_200916_a(TabItemGroup.tab)).setRegistryName("eel"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against ten fixed names. A biome gets at most one
		// entry per run, because the flag is read only after all ten checks.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Names without a namespace resolve to "minecraft", so only these vanilla biomes
			// match; any other biome is skipped below.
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
			if (!biomeCriteria)
				continue;
			// Runs once for each matching biome, adding to its MONSTER list with weight 17 and a
			// group size of 1 to 4.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 17, 1, 4));
		}
		// Registered once, outside the loop. Spawns are placed in water using the
		// MOTION_BLOCKING_NO_LEAVES heightmap and the predicate SquidEntity supplies.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. The anonymous MobRenderer uses a fresh Modeleel with a shadow size of 0.5,
		// and returns the same fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new Modeleel(), 0.5f) {
			@Override
			public ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("zalnefen:textures/eel.png");
			}
		});
	}
	/**
	 * Behaviour comes from the controller and navigator replaced in the constructor, plus the
	 * goals added in func_184651_r.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents go unused; the instance is built from the static type, so that
			// type must already be set on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<EelEntity.CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			// These assignments run after the superclass constructor, so they replace the
			// controller and navigator it installed.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While func_208600_a reports the fluid tag, each call adds 0.005 to the y
					// component of motion, before any steering.
					if (EelEntity.CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						EelEntity.CustomEntity.this.func_213317_d(EelEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steering happens only in MOVE_TO and while func_75500_f returns false. dx,
					// dy and dz are the offsets from the entity's position to the wanted position.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !EelEntity.CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - EelEntity.CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - EelEntity.CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - EelEntity.CustomEntity.this.func_226281_cx_();
						// The vertical offset dy is scaled by a value built from dx²+dy²+dz²; a
						// target exactly at the entity's position makes that sum zero.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The angle target is the func_181159_b result for (dz, dx), scaled by
						// 180/π from radians to degrees, minus 90. A result of π/2 radians gives
						// 90 − 90 = 0. The current value, this target and 90 all go to
						// func_75639_a.
						EelEntity.CustomEntity.this.field_70177_z = this.func_75639_a(EelEntity.CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						// Copies the value just computed, so both fields agree after each steering
						// call.
						EelEntity.CustomEntity.this.field_70761_aq = EelEntity.CustomEntity.this.field_70177_z;
						// The blend target is field_75645_e times the attribute set to 0.5 in func_110147_ax;
						// a factor of 1.2, as passed by the attack goal, gives 0.6, and 0.125 is
						// the blend weight.
						EelEntity.CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, EelEntity.CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * EelEntity.CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical push is the current speed times dy times 0.1, added on top of
						// the existing motion.
						EelEntity.CustomEntity.this.func_213317_d(
								EelEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, EelEntity.CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						// Whenever the MOVE_TO check fails, func_70659_e receives 0, and the blend
						// above starts from that when steering resumes.
						EelEntity.CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Bound to this entity's world field, so paths are planned by a SwimmerPathNavigator
			// instead of the superclass navigator.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client build the entity through the custom client
			// factory set in initElements, which is the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// These goals are added after the superclass's own. Lower numbers mean higher
			// priority, so the melee attack at 1 outranks wandering at 2 and panic at 7.
			// HurtByTargetGoal goes into field_70715_bh rather than field_70714_bg, so it sits in
			// a separate selector from the other six.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new RandomSwimmingGoal(this, 3.0D, 40));
			this.field_70714_bg.func_75776_a(7, new PanicGoal(this, 3));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The super result is discarded. The method returns true for every player and hand,
			// and the mount call runs only after super.
			super.func_184645_a(sourceentity, hand);
			// the interacting player mounts the eel
			sourceentity.func_184220_m(this);
			return true;
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Only field_111264_e is registered when it is absent. The other three get their base
			// values (0.5, 5 and 0) only if the superclass already registered them; field_111264_e
			// ends at 2.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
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
			// Passes this entity and a shape built from its current bounding box to func_195585_a,
			// and returns that result unchanged.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}
		public boolean func_96092_aw() {
			return false;
		}
	}
	/**
	 * Fixed geometry: two small tilted parts plus one main part holding nine boxes, with both
	 * texture dimensions set to 128.
	 */
	public static class Modeleel extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bb_main;
		public Modeleel() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			bone.func_78793_a(3.0F, 20.0F, -16.0F);
			// 0.5236 radians is about π/6, or 30°. bone2 uses the negative value, so it tilts the
			// opposite way about the same axis.
			setRotationAngle(bone, 0.0F, 0.0F, 0.5236F);
			bone.func_78784_a(20, 23).func_228303_a_(-1.0F, -1.0F, 0.0F, 4.0F, 1.0F, 3.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-4.0F, 21.0F, -16.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.5236F);
			bone2.func_78784_a(16, 19).func_228303_a_(-1.0F, -1.0F, 0.0F, 4.0F, 1.0F, 3.0F, 0.0F, false);
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-2.0F, -10.0F, -23.0F, 5.0F, 6.0F, 36.0F, 0.0F, false);
			bb_main.func_78784_a(0, 16).func_228303_a_(0.0F, -11.0F, 9.0F, 1.0F, 8.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(0, 42).func_228303_a_(0.0F, -12.0F, -19.0F, 1.0F, 2.0F, 25.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-2.0F, -9.0F, 13.0F, 5.0F, 5.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(0, 9).func_228303_a_(-2.0F, -8.0F, 17.0F, 5.0F, 4.0F, 3.0F, 0.0F, false);
			bb_main.func_78784_a(13, 13).func_228303_a_(-2.0F, -7.0F, 20.0F, 5.0F, 3.0F, 3.0F, 0.0F, false);
			bb_main.func_78784_a(18, 0).func_228303_a_(0.0F, -10.0F, 13.0F, 1.0F, 7.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(10, 19).func_228303_a_(0.0F, -9.0F, 17.0F, 1.0F, 6.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(26, 8).func_228303_a_(0.0F, -8.0F, 21.0F, 1.0F, 5.0F, 3.0F, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes all three angles straight onto the part, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
