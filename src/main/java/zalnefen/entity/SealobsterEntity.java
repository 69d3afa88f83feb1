/*
 * Defines a water mob with its spawn egg, ocean spawning, custom swimming and combat behaviour,
 * and a fixed-pose block model for the client. The constructor subscribes the element to the mod
 * event bus; initElements then builds the static entity type that init, registerModels and the
 * packet constructor all read, so it must run before them. init adds the type to a fixed set of
 * ocean biomes and sets in-water placement. CustomEntity supplies movement, AI goals, attributes,
 * sounds and drops, while Modelsealobster builds its static geometry from ModelRenderer parts.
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
import net.minecraft.entity.passive.SquidEntity;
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
import zalnefen.item.SealobsterfoodItem;
import zalnefen.itemgroup.TabItemGroup;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class SealobsterEntity extends RuralWorldAcuaticUpdateModElements.ModElement {
	/**
	 * Shared type handle, null until initElements runs; every other member dereferences it, so any
	 * use before then fails.
	 */
	public static EntityType entity = null;
	/**
	 * The 31 is passed to the superclass as given.
	 */
	public SealobsterEntity(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 31);
		// Registering this instance is what lets the annotated registerModels method receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Built as a water creature with a 0.6 by 1.8 box, tracking range 64 and update interval
		// 3; the custom client factory routes spawn packets to the packet constructor below.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6F, 1.8F).func_206830_a("sealobster").setRegistryName("sealobster");
		// Suppliers are queued rather than values, so the registry reads the type once it is
		// built.
		elements.entities.add(() -> entity);
		// The egg shares the entity's registry name; the two integers are its colours, passed
		// through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -3394816, -6737152, new Item.Properties().func_200916_a(TabItemGroup.tab))
				.setRegistryName("sealobster"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only those whose key matches one of nine ocean
		// names; all others are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Each check can only raise the flag; nothing lowers it, so a matching biome is never
			// excluded by a later check.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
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
			// Adds a spawn entry with weight 15 and group size 1 to 3; running init twice would
			// add a duplicate entry per biome.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 15, 1, 3));
		}
		// Placement uses the in-water type, the no-leaves motion-blocking heightmap and the
		// squid's spawn predicate, so spawn position rules follow squids.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}
	/**
	 * Client-only; the renderer uses a fresh model, a 0.5 shadow size and a single fixed texture
	 * for every instance.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelsealobster(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zalnefen:textures/sea__lobster.png");
					}
				});
	}
	/**
	 * Server and client entity logic: swimming movement, goals, attributes, drops and damage
	 * handling.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Ignores the packet contents and rebuilds from the shared static type, which must already
		 * be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(SealobsterEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Zeroed in the constructor so the value applies from spawn onward.
			field_70728_aV = 0;
			func_94061_f(false);
			// Swimming movement: slight upward drift in water, then steer towards the target position
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While in the fluid tag, each tick adds 0.005 upward velocity, which offsets
					// sinking even when idle.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering runs only for a MOVE_TO action while the navigator still reports a
					// path; otherwise speed drops to zero and only the drift above applies.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy is divided by a value computed from the squared offset; for dx=0,
						// dy=3, dz=4 the squared sum is 25, so the vertical share stays small on
						// shallow paths and larger on steep ones.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Yaw turns toward the heading derived from dz and dx, offset by 90, and
						// may change by at most 90 per tick, so large turns take several ticks.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * 57.2957763671875D) - 90.0F, 90.0F);
						// Body yaw is copied from yaw so the rendered body faces the swim
						// direction.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// New speed is computed from 0.125, the current speed and the target of
						// controller speed times the movement attribute, so it approaches the
						// target gradually instead of jumping to it.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical motion is added as speed times the scaled dy times 0.1, letting
						// the mob climb or dive toward the target height.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// A swimmer navigator plans paths through water, matching the controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client side is built through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals are kept; lower numbers take priority, so attacking outranks wandering,
			// swimming and panicking.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This goes to the target selector, so being hurt sets the attacker as target, which
			// the priority-1 melee goal then pursues.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal drops, one food item is dropped on every death regardless of
			// looting or who made the kill.
			this.func_199701_a_(new ItemStack(SealobsterfoodItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name each call from the sound registry.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused outright; all other sources go to the normal
			// handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present, so a missing one is skipped instead of
			// throwing: movement 0.4, health 10, and 0 for the third.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The attack attribute is registered first when absent, so the following unconditional
			// set cannot hit null; base damage becomes 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			// Returns true unconditionally.
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Asks the world about the entity's current bounding-box shape; the result decides
			// whether the position is accepted.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			// Always false, whatever the mob's state.
			return false;
		}
	}

	/**
	 * Static geometry: part origins, rotations in radians and cubes are all fixed in the
	 * constructor; no part is parented to another.
	 */
	public static class Modelsealobster extends EntityModel<Entity> {
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer bone18;
		private final ModelRenderer bone19;
		private final ModelRenderer bone20;
		private final ModelRenderer bb_main;

		/**
		 * Texture size is set before any cubes so their UV offsets map onto a 64 by 64 sheet.
		 */
		public Modelsealobster() {
			field_78090_t = 64;
			field_78089_u = 64;
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(1.0F, 24.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			bone2.func_78784_a(0, 0).func_228303_a_(-1.0F, -4.0F, 2.0F, 5.0F, 3.0F, 1.0F, 0.0F, false);

			// bone3, bone6, bone7, bone8 and bone9 get an origin and rotation but no cubes, so
			// they draw nothing.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-2.0F, 24.0F, -6.0F);
			setRotationAngle(bone3, 0.0F, 0.5236F, 0.0F);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(9.0F, 23.0F, 0.0F);
			bone4.func_78784_a(6, 1).func_228303_a_(3.0F, -3.0F, -3.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);
			bone4.func_78784_a(25, 4).func_228303_a_(-1.0F, -3.0F, -2.0F, 4.0F, 2.0F, 3.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 24.0F, 0.0F);
			bone5.func_78784_a(6, 0).func_228303_a_(13.0F, -4.0F, -4.0F, 4.0F, 2.0F, 7.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-3.0F, 24.0F, 3.0F);
			setRotationAngle(bone6, 0.0F, -1.0036F, 0.0F);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-1.0F, 24.0F, -3.0F);
			setRotationAngle(bone7, 0.0F, 1.0036F, 0.0F);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(1.0F, 23.0F, 1.0F);
			setRotationAngle(bone8, 0.0F, 0.0F, -0.1745F);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(6.0F, 23.0F, 0.0F);
			setRotationAngle(bone9, 0.0F, 0.0F, -0.6109F);

			// Four thin strips, each 6 long, sharing one rotation about two axes; the fourth has
			// fractional offsets that keep it aligned after rotating.
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 23.0F, 0.0F);
			setRotationAngle(bone, 0.2182F, 0.2182F, 0.0F);
			bone.func_78784_a(16, 2).func_228303_a_(-1.0F, -2.0F, -8.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			bone.func_78784_a(17, 1).func_228303_a_(1.0F, -2.0F, -8.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			bone.func_78784_a(17, 0).func_228303_a_(3.0F, -2.0F, -8.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			bone.func_78784_a(16, 0).func_228303_a_(4.9526F, -1.9435F, -7.5708F, 1.0F, 1.0F, 6.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(1.0F, 22.0F, -2.0F);
			setRotationAngle(bone10, -0.1309F, -0.1745F, 0.0F);
			bone10.func_78784_a(17, 0).func_228303_a_(-1.2118F, -0.6692F, 2.1086F, 1.0F, 1.0F, 7.0F, 0.0F, false);
			bone10.func_78784_a(11, 0).func_228303_a_(0.7882F, -0.6692F, 2.1086F, 1.0F, 1.0F, 7.0F, 0.0F, false);
			bone10.func_78784_a(15, 0).func_228303_a_(2.7882F, -0.6692F, 2.1086F, 1.0F, 1.0F, 7.0F, 0.0F, false);
			bone10.func_78784_a(14, 1).func_228303_a_(4.7408F, -0.6127F, 2.5378F, 1.0F, 1.0F, 6.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 24.0F, 0.0F);
			bone11.func_78784_a(24, 4).func_228303_a_(-9.0F, -3.0F, 4.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			bone11.func_78784_a(20, 0).func_228303_a_(-12.0F, -3.0F, 3.0F, 3.0F, 1.0F, 4.0F, 0.0F, false);
			bone11.func_78784_a(24, 4).func_228303_a_(-12.0F, -3.0F, -8.0F, 3.0F, 1.0F, 4.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 24.0F, -9.0F);
			bone12.func_78784_a(9, 5).func_228303_a_(-9.0F, -3.0F, 2.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-11.0F, 23.0F, 6.0F);
			setRotationAngle(bone13, 0.0F, -0.3054F, 0.0F);
			bone13.func_78784_a(28, 6).func_228303_a_(-3.2943F, -2.0F, -0.2766F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			bone13.func_78784_a(29, 6).func_228303_a_(-6.6021F, -2.0F, -10.7675F, 3.0F, 1.0F, 2.0F, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(-12.0F, 23.0F, 3.0F);
			setRotationAngle(bone14, 0.0F, 0.3054F, 0.0F);
			bone14.func_78784_a(28, 6).func_228303_a_(-3.2943F, -2.0F, -0.2766F, 4.0F, 1.0F, 2.0F, 0.0F, false);
			bone14.func_78784_a(25, 6).func_228303_a_(0.0135F, -2.0F, -10.7675F, 4.0F, 1.0F, 2.0F, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(-5.0F, 23.0F, -6.0F);
			setRotationAngle(bone15, 0.0F, 0.5236F, 0.0F);
			bone15.func_78784_a(7, 1).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(-3.0F, 23.0F, 2.0F);
			setRotationAngle(bone16, 0.0F, -0.5236F, 0.0F);
			bone16.func_78784_a(13, 0).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, 23.0F, -2.0F);
			setRotationAngle(bone17, 0.0F, 0.3491F, 0.1309F);
			bone17.func_78784_a(16, 33).func_228303_a_(-15.0F, -3.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(0.0F, 23.0F, 0.0F);
			setRotationAngle(bone18, 0.0F, -0.3491F, 0.1309F);
			bone18.func_78784_a(16, 33).func_228303_a_(-15.0F, -3.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(18.0F, 22.0F, 5.0F);
			setRotationAngle(bone19, 0.0F, -0.4363F, 0.0F);
			bone19.func_78784_a(25, 4).func_228303_a_(-2.9063F, -2.0F, -3.5774F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(20.0F, 22.0F, -1.0F);
			setRotationAngle(bone20, 0.0F, 0.3491F, 0.0F);
			bone20.func_78784_a(14, 0).func_228303_a_(-2.9397F, -2.0F, -4.342F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			// bb_main is the 16 by 4 by 5 central box; other parts are placed around it through
			// their own origins.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-8.0F, -5.0F, -3.0F, 16.0F, 4.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is drawn on its own with the incoming light and overlay; the colour and
			// alpha arguments are not passed on, so tinting has no effect.
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone11.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone12.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone13.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone14.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone15.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone16.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone17.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone18.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone19.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone20.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields directly; it is only called during construction here.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so limb swing, head angles and age never change the pose; the model always
		 * renders exactly as built.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
		}
	}
}
