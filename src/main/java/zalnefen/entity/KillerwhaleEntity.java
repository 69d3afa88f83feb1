/*
 * Defines a hostile aquatic mob and wires it into the mod's loading steps. initElements builds the
 * entity type and a spawn egg and queues both as suppliers on the shared elements lists. init, run
 * at common setup, adds spawn entries to ten ocean biomes and sets an in-water placement rule, and
 * registerModels attaches a renderer on the client. The static entity field is the state all of
 * these share, so initElements must run before the others and before a spawn packet reaches the
 * client-side constructor. CustomEntity swims through its own movement controller and swimmer
 * navigation, and Modelkillerwhale draws a fixed, unanimated body.
 */
package zalnefen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class KillerwhaleEntity extends RuralWorldAcuaticUpdateModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, the biome entries, the renderer and the
	 * packet constructor all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public KillerwhaleEntity(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 21);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is built with a 0.6 by 1.8 box, tracked within 64 blocks and updated every 3
		// ticks; the custom client factory routes spawn packets to the packet constructor of
		// CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("killerwhale").setRegistryName("killerwhale");
		// Added as a supplier so the list reads the field when it is consumed, after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The egg takes the same registry name as the entity type and is placed in
		// TabItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -3342337, new Item.Properties().func_200916_a(TabItemGroup.tab)).setRegistryName("killerwhale"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against ten fixed names; a biome matching any of them
		// gets one spawn entry, and all others are skipped by the continue below.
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
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 15 and groups of 1 to 5, added to the MONSTER list of the
			// matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 15, 1, 5));
		}
		// Placement is IN_WATER on the MOTION_BLOCKING_NO_LEAVES heightmap, with the spawn
		// predicate borrowed from SquidEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Shadow radius 0.5; the anonymous renderer returns one fixed texture path for every
			// entity it draws.
			return new MobRenderer(renderManager, new Modelkillerwhale(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("zalnefen:textures/killerwhale.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client builds the entity through the custom
			// client factory, not the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: delegates with the static entity type, so it fails if that field
			// is still null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The entity gives 0 experience, and its AI is kept switched on.
			field_70728_aV = 0;
			func_94061_f(false);
			// Replaces the default movement controller with a swimming one that steers in three
			// dimensions each tick.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Adds 0.005 upward velocity each tick while the fluid check passes, a slight
					// lift independent of any target.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					// Steers only while a MOVE_TO request is active and the navigator still has a
					// path; otherwise speed drops to 0 in the else branch.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Divides dy by the straight-line distance, so it becomes a vertical share
						// in the range -1 to 1; for dx 3, dy 4, dz 0 the distance is 5 and dy
						// becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Target yaw is atan2(dz, dx) in degrees minus 90, and func_75639_a caps
						// the turn at 90 degrees per tick; with dx 0 and dz 1, atan2 gives 90 and
						// the yaw aims at 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180 / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed moves an eighth of the way toward the requested multiplier times
						// the speed attribute: from 0 toward 1.2 × 0.5 = 0.6 it becomes 0.075 in
						// one tick.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical push is speed × dy × 0.1; with speed 0.075 and dy 0.8 that adds
						// 0.006 to the upward velocity.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Swimmer navigation builds paths through water, and the controller above then follows
			// them.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win within each selector. Attack targets are tried in order: players,
			// then HammerheadsharkEntity, then PinguEntity. Retaliation (6) comes after all three. Each
			// target goal checks sight but is not limited to nearby targets.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh
					.func_75776_a(3, new NearestAttackableTargetGoal(this, HammerheadsharkEntity.CustomEntity.class, true, false));
			this.field_70715_bh
					.func_75776_a(4, new NearestAttackableTargetGoal(this, PinguEntity.CustomEntity.class, true, false));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal drops, one extra stack of a single Items.field_196104_bb is always
			// dropped.
			this.func_199701_a_(new ItemStack(Items.field_196104_bb, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by registry name on every call, not cached.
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
			// Damage from this one source is refused outright and reports as not taken; every
			// other source goes through the normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Base values set after the parent: movement speed 0.5, which the controller
			// multiplies, max health 10, armor 0.3, attack damage 6.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.3);
			// Attack damage is registered when absent because the next line dereferences it
			// without a null check.
			if(func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		@Override
		public boolean func_70648_aU() {
			// Returning true lets the mob stay submerged without drowning.
			return true;
		}

		public boolean func_205019_a(IWorldReader worldreader) {
			// Placement check passes the entity's own bounding box as the shape to the world
			// reader's check, replacing the parent's logic.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		public boolean func_96092_aw() {
			// Returning false stops water currents from pushing the mob.
			return false;
		}
	}

	/**
	 * Static geometry only: parts are built once in the constructor, and no method changes them
	 * afterward.
	 */
	public static class Modelkillerwhale extends EntityModel<Entity> {
		private final ModelRenderer bone4;
		private final ModelRenderer head;
		private final ModelRenderer Body;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone5;
		private final ModelRenderer Body2;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;

		public Modelkillerwhale() {
			// The texture is 128 by 128, so the texture offsets below must fall inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(3.0F, 4.0F, 25.0F);
			// Angles are in radians; 1.5708 turns this part about a quarter turn around the z
			// axis.
			setRotationAngle(bone4, 0.0F, 0.0F, 1.5708F);
			bone4.func_78784_a(61, 61).func_228303_a_(10.0F, -9.0F, 10.0F, 5.0F, 25.0F, 15.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 14.0F, -18.0F);
			setRotationAngle(head, 0.2182F, 0.0F, 0.0F);
			head.func_78784_a(58, 0).func_228303_a_(-7.0F, -3.6065F, -10.9374F, 14.0F, 11.0F, 14.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(-12.0F, 29.0F, -11.0F);
			Body.func_78784_a(0, 0).func_228303_a_(5.0F, -19.0F, -6.0F, 14.0F, 12.0F, 30.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 21.0F, -16.0F);
			// bone2, like bone5, gets a position and rotation but no cube, so rendering it draws
			// nothing.
			setRotationAngle(bone2, -0.0436F, 0.0F, 0.0F);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 24.0F, 0.0F);
			bone3.func_78784_a(0, 42).func_228303_a_(-7.0F, -13.0F, 11.0F, 14.0F, 10.0F, 24.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 21.0F, 32.0F);
			setRotationAngle(bone5, -1.0036F, 0.0F, 0.0F);

			Body2 = new ModelRenderer(this);
			Body2.func_78793_a(-12.0F, 21.0F, -8.0F);
			setRotationAngle(Body2, -0.6109F, 0.0F, 0.0F);
			Body2.func_78784_a(0, 0).func_228303_a_(10.0F, -22.3617F, -5.8528F, 4.0F, 17.0F, 8.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-3.0F, 25.0F, 0.0F);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.4363F);
			bone6.func_78784_a(86, 58).func_228303_a_(4.2793F, -10.4575F, -5.0F, 13.0F, 3.0F, 8.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-14.0F, 33.0F, 0.0F);
			setRotationAngle(bone7, 0.0F, 0.0F, -0.4363F);
			bone7.func_78784_a(85, 34).func_228303_a_(1.6082F, -10.9411F, -5.0F, 13.0F, 3.0F, 8.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(11.0F, 16.0F, 36.0F);
			setRotationAngle(bone8, 0.0F, 0.7418F, 0.0F);
			bone8.func_78784_a(52, 42).func_228303_a_(-9.0F, -2.0F, 0.0F, 11.0F, 5.0F, 11.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-7.0F, 16.0F, 40.0F);
			setRotationAngle(bone9, 0.0F, -0.7418F, 0.0F);
			bone9.func_78784_a(0, 76).func_228303_a_(-8.0F, -2.0F, 1.0F, 11.0F, 4.0F, 10.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part is rendered in turn with the shared light and overlay values; no part is
			// a child of another, so each keeps only its own position and rotation.
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets the x, y and z rotation fields directly, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
