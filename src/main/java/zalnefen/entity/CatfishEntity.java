/*
 * Defines a catfish mob that is registered with the game, spawns in ocean biomes and is drawn on
 * the client with a fixed block model. initElements builds the entity type and stores it in the
 * static field entity. init, registerModels and the network constructor of CustomEntity all read
 * that field, so initElements has to run first. CustomEntity pairs a custom swim movement
 * controller with a swimmer path navigator and a list of goals. Hurting the mob or interacting
 * with it runs the same external procedure with its position and world. Modelcatfish builds its
 * parts once in the constructor and then renders them without animation.
 */
package zalnefen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
import zalnefen.item.CatfishcrudeItem;
import zalnefen.itemgroup.TabItemGroup;
import zalnefen.procedures.SaurchinvenenoprocedureProcedure;

@RuralWorldAcuaticUpdateModElements.ModElement.Tag
public class CatfishEntity extends RuralWorldAcuaticUpdateModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later use depends on that assignment having
	 * happened.
	 */
	public static EntityType entity = null;
	public CatfishEntity(RuralWorldAcuaticUpdateModElements instance) {
		super(instance, 28);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to the
		// @SubscribeEvent method below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type uses the MONSTER classification, which is also the biome list that init adds
		// spawns to. The custom client factory routes client-side creation through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("catfish")
				.setRegistryName("catfish"));
		// The supplier reads entity only when the registry asks for it, after the assignment
		// above.
		elements.entities.add(() -> entity);
		// SpawnEggItem takes the type and two int colours, and puts the egg in the mod's creative
		// tab under the same registry name as the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -13421824, -10079488, new Item.Properties().func_200916_a(TabItemGroup.tab))
				.setRegistryName("catfish"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and keeps only those whose key matches one of ten ocean
		// names.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Each if stands alone despite the indentation, and a match can only set the flag,
			// never clear it. A ResourceLocation without a namespace gets the minecraft one, so a
			// biome keyed minecraft:deep_ocean matches the third test, while a biome keyed
			// othermod:ocean matches none.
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
				// Adds a spawn entry with weight 16 and groups of 1 to 4 to the biome's MONSTER
				// list.
				biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 16, 1, 4));
		}
		// Spawn placement reuses the squid's predicate, with the IN_WATER placement type and the
		// MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs only on the client. The renderer draws a Modelcatfish with a 0.5 shadow and always
		// binds the same texture, whatever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelcatfish(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("zalnefen:textures/catfish.png");
					}
				});
	}
public static class CustomEntity extends CreatureEntity {
		/**
		 * Used by the client factory. It takes the type from the static field, so initElements
		 * must have run before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Swimming movement: slight upward drift in water, steering towards the move target
			 this.field_70765_h = new MovementController(this) {

        // Runs once per tick. Steering applies only while the action is MOVE_TO and the navigator
        // still has a path. Otherwise speed is forced to zero so the mob stops pushing forward.
        public void func_75641_c() {
					  if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
								   CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
								}
              if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
								 // dx, dy and dz are the offset from the mob's position to the
								 // wanted position held by the controller.
								 double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
								 double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
								double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
								 // Dividing by the full 3D distance turns dy into the vertical
								 // part of a unit direction, between -1 and 1. A target 3 blocks
								 // ahead and 4 above gives a distance of 5, so dy = 0.8.
								 dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                // The target heading is the two-argument arc tangent of dz and dx, turned into
                // degrees, minus 90. A target straight along +z gives 90 - 90 = 0, and one along
                // +x gives -90. The 90 passed with it goes to the controller's turning helper
                // along with the current heading.
                CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float)(MathHelper.func_181159_b(dz, dx) * (180F / (float)Math.PI)) - 90.0F, 90.0F);
                // The body heading is copied from the new heading so the model turns with the mob.
                CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
									// Speed moves an eighth of the way toward the controller's
									// speed factor times the attribute set to 0.5 in
									// func_110147_ax. With a factor of 1 and a current speed of 0,
									// that gives 0 + 0.125 × 0.5 = 0.0625 on the first tick.
									CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float)(this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
									 // Vertical push is speed × dy × 0.1, so at speed 0.0625 and
									 // dy 0.8 the motion gains 0.005 upward.
									 CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
                } else {
                	CustomEntity.this.func_70659_e(0.0F);
									}
            }
        };
        // Replaces the default navigator with the swimmer one, so the pathing targets above are
        // water paths.
        this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The spawn packet goes through Forge's NetworkHooks so the client rebuilds the mob
			// with the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority. Melee attack outranks wandering, swimming and panic,
			// which comes last at 7. HurtByTargetGoal goes into the separate target selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
						this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
 this.field_70714_bg.func_75776_a(6, new RandomSwimmingGoal(this, 3, 40));
 this.field_70714_bg.func_75776_a(7, new PanicGoal(this, 2.2));
	}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		 
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(CatfishcrudeItem.item, 1));
					}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up by name in the minecraft namespace on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.fish.swim"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The procedure runs on every damage call with the mob's current position, before the
			// source check. So it still runs when this method then returns false and refuses the
			// hit.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SaurchinvenenoprocedureProcedure.executeProcedure($_dependencies);
			}
			// Damage from this one source is ignored completely. Every other source goes through
			// the normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The inherited result is dropped. The procedure runs on every interaction, and the
			// method always reports true.
			super.func_184645_a(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SaurchinvenenoprocedureProcedure.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass registers the base attributes first, which is why the null checks
			// below can find them. Any missing one is skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered if it is absent, so the set to 2 on the next line never
			// sees null.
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
			// The spawn check tests this mob's own bounding box, as a voxel shape, against the
			// world. Nothing else is checked here.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Eleven parts, each with a pivot, a rotation in radians and one or more textured boxes. All
	 * of them are built in the constructor and never changed afterwards.
	 */
	public static class Modelcatfish extends EntityModel<Entity> {
		private final ModelRenderer bone11;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone;
		private final ModelRenderer bone3;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bb_main;

		public Modelcatfish() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 23.0F, 0.0F);
			// -1.5708 radians is a quarter turn about the vertical axis. Several parts below use
			// it.
			setRotationAngle(bone11, 0.0F, -1.5708F, 0.0F);
			bone11.func_78784_a(0, 0).func_228303_a_(-6.0F, -4.0F, -3.0F, 14.0F, 4.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 24.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, -1.9199F, 0.0F);
			bone2.func_78784_a(22, 22).func_228303_a_(-0.0603F, -4.0F, 1.658F, 5.0F, 3.0F, 1.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(1.0F, 23.0F, 10.0F);
			setRotationAngle(bone4, 0.0F, -1.5272F, 0.0F);
			bone4.func_78784_a(0, 9).func_228303_a_(-2.0F, -4.0F, -1.0F, 6.0F, 4.0F, 3.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(1.0F, 22.0F, 15.0F);
			setRotationAngle(bone5, 0.0F, -1.5708F, 0.0F);
			bone5.func_78784_a(0, 22).func_228303_a_(-2.0F, -4.0F, 0.0F, 4.0F, 6.0F, 1.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 23.0F, 4.0F);
			setRotationAngle(bone9, 0.5672F, -1.3963F, -0.6109F);
			// A box with a 0 size on one axis is a flat plane. Two of them side by side make the
			// thin fin.
			bone9.func_78784_a(13, 19).func_228303_a_(-2.0F, -1.0F, -1.0F, 3.0F, 3.0F, 0.0F, 0.0F, false);
			bone9.func_78784_a(13, 18).func_228303_a_(-2.0F, -1.0F, 0.0F, 3.0F, 3.0F, 0.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-1.0F, 22.0F, -7.0F);
			setRotationAngle(bone10, -1.5708F, 0.0F, 1.5708F);
			bone10.func_78784_a(0, 16).func_228303_a_(1.0F, -1.0F, -4.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			bone10.func_78784_a(20, 9).func_228303_a_(-1.001F, -0.9564F, -4.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			bone10.func_78784_a(13, 16).func_228303_a_(-0.001F, -0.9564F, -4.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone10.func_78784_a(9, 16).func_228303_a_(-0.001F, -0.9564F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 20.0F, -1.0F);
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			bone.func_78784_a(12, 12).func_228303_a_(0.0F, -4.0F, -2.0F, 1.0F, 4.0F, 6.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(3.0F, 24.0F, 5.0F);
			setRotationAngle(bone3, 0.0F, 2.0071F, 0.0F);
			bone3.func_78784_a(10, 22).func_228303_a_(-0.0603F, -4.0F, 1.658F, 5.0F, 3.0F, 1.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-1.0F, 23.0F, -6.0F);
			setRotationAngle(bone6, 0.1745F, 0.6981F, 0.0F);
			bone6.func_78784_a(21, 1).func_228303_a_(-0.9874F, 0.0F, -3.5395F, 1.0F, 0.0F, 4.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(3.0F, 23.0F, -6.0F);
			setRotationAngle(bone7, 0.1745F, -0.6981F, 0.0F);
			bone7.func_78784_a(22, 1).func_228303_a_(-0.9874F, 0.0F, -2.5395F, 1.0F, 0.0F, 3.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 16).func_228303_a_(-3.0F, -4.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bb_main.func_78784_a(0, 2).func_228303_a_(3.0F, -4.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Left empty, so no part is posed from movement or head angles. The model keeps the
		 * rotations set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
			// Every part draws with the same matrix stack, so each part's own pivot and rotation
			// position it relative to the entity.
			bone11.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angles straight into the part's rotation fields, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
