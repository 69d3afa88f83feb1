/*
 * Checks the eight creature types in the spawn table against a loaded game: ocean spawn entries
 * and placement rule, attributes and AI goals, swimming motion, damage and drops, particles, the
 * catfish venom, eel riding, and spawn eggs with their spawn packets. Every test builds fresh
 * World objects, so entities and particles from one check never reach another.
 */
package zalnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import zalnefen.entity.BlackdevilfishEntity;
import zalnefen.entity.CatfishEntity;
import zalnefen.entity.EelEntity;
import zalnefen.entity.HammerheadsharkEntity;
import zalnefen.entity.KillerwhaleEntity;
import zalnefen.entity.PinguEntity;
import zalnefen.entity.SealobsterEntity;
import zalnefen.entity.StingrayEntity;
import zalnefen.entity.SwoordfishEntity;
import zalnefen.item.CatfishcrudeItem;
import zalnefen.item.HeadhammersharkItem;
import zalnefen.item.SealobsterfoodItem;
import zalnefen.item.SwoordfishfoodItem;

class CreaturesTest {
	private static final List<String> OCEANS = List.of("ocean", "frozen_ocean", "deep_ocean", "warm_ocean", "lukewarm_ocean", "cold_ocean",
			"deep_warm_ocean", "deep_lukewarm_ocean", "deep_cold_ocean", "deep_frozen_ocean");

	@BeforeAll
	static void load() throws Exception {
		// Runs the load once for the whole class; the tests read the registries and holder fields
		// it fills.
		StandInLauncher.load();
	}

	/**
	 * The unchecked cast lets each call site pick its entity class; a wrong choice fails at the
	 * caller's assignment, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> T spawn(EntityType<?> type, World world, double x, double y, double z) {
		T entity = (T) type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	/**
	 * Players stand on the x axis at the given distance from the origin, where the creatures are
	 * spawned.
	 */
	private static PlayerEntity player(World world, double x) {
		PlayerEntity player = new PlayerEntity(world);
		player.func_70107_b(x, 0, 0);
		world.func_217376_c(player);
		return player;
	}

	private static List<String> oceansBut(String... left) {
		// oceansBut("deep_ocean") keeps the other nine names; a name not in OCEANS is simply
		// ignored.
		return OCEANS.stream().filter(name -> !List.of(left).contains(name)).collect(Collectors.toList());
	}

	@Test
	void eachCreatureSpawnsOnceInExactlyItsOceansWithItsWeightGroupAndPlacement() {
		// Each row holds the type, its expected classification, three numbers and the biome names
		// where it must appear. The numbers are compared in order with the entry's field_76292_a,
		// field_76301_c and field_76299_d.
		Object[][] spawns = {{KillerwhaleEntity.entity, EntityClassification.MONSTER, 15, 1, 5, OCEANS},
				{SwoordfishEntity.entity, EntityClassification.WATER_CREATURE, 17, 1, 2, oceansBut("deep_ocean")},
				{HammerheadsharkEntity.entity, EntityClassification.WATER_CREATURE, 17, 3, 4, OCEANS},
				{EelEntity.entity, EntityClassification.MONSTER, 17, 1, 4, OCEANS},
				{CatfishEntity.entity, EntityClassification.MONSTER, 16, 1, 4, OCEANS},
				{StingrayEntity.entity, EntityClassification.WATER_CREATURE, 10, 1, 1, OCEANS},
				{SealobsterEntity.entity, EntityClassification.WATER_CREATURE, 15, 1, 3, oceansBut("frozen_ocean")},
				{BlackdevilfishEntity.entity, EntityClassification.MONSTER, 10, 1, 2, List.of("ocean", "deep_ocean")}};
		World sea = new World();
		// Water fills the box from -10 to 10 on each axis, so position (0, 0, 0) used below lies
		// inside it.
		sea.addWater(new AxisAlignedBB(-10, -10, -10, 10, 10, 10));
		for (Object[] spawn : spawns) {
			EntityType<?> type = (EntityType<?>) spawn[0];
			for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
				// Only the path of a biome's registry name is compared, which is why OCEANS holds
				// bare names.
				boolean listed = ((List<?>) spawn[5]).contains(biome.getRegistryName().func_110623_a());
				for (EntityClassification classification : EntityClassification.values()) {
					// Entries are matched to the type by identity, one classification list at a
					// time.
					List<Biome.SpawnListEntry> entries = biome.func_76747_a(classification).stream().filter(e -> e.field_200702_b == type)
							.collect(Collectors.toList());
					// Exactly one entry is expected in a listed biome's own classification, and
					// none anywhere else. A swordfish entry in deep_ocean fails here, and so does
					// a second killer whale entry under another classification.
					assertEquals(listed && classification == spawn[1] ? 1 : 0, entries.size(), type.id + " in " + biome.getRegistryName());
					for (Biome.SpawnListEntry entry : entries)
						assertEquals(List.of(spawn[2], spawn[3], spawn[4]), List.of(entry.field_76292_a, entry.field_76301_c, entry.field_76299_d));
				}
			}
			assertEquals(PlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_209344_a(type), type.id);
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntitySpawnPlacementRegistry.func_209342_b(type));
			// every creature swims, so its rule allows the sea and refuses dry land
			BlockPos pos = new BlockPos(0, 0, 0);
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, new World(), pos), type.id);
			assertTrue(EntitySpawnPlacementRegistry.func_223515_a(type, sea, pos), type.id);
		}
	}

	@Test
	void creaturesHaveTheirAttributesAndTheKillerWhaleItsGoalsAndPrey() {
		MobEntity whale = spawn(KillerwhaleEntity.entity, new World(), 0, 0, 0);
		assertEquals(10f, whale.func_110143_aJ());
		assertEquals(0.5, whale.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		assertEquals(6, whale.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		MobEntity catfish = spawn(CatfishEntity.entity, new World(), 0, 0, 0);
		assertEquals(7f, catfish.func_110143_aJ());
		assertEquals(2, catfish.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());

		// Priorities are compared as a list, so the order the goals were added matters as well as
		// their values.
		assertEquals(List.of(1, 5, 7, 8), whale.field_70714_bg.getGoals().stream().map(g -> g.priority).collect(Collectors.toList()));
		// Only NearestAttackableTargetGoal entries yield prey, in the order they were added. The
		// priority list below covers four target goals against three prey, so one target goal is
		// of another kind.
		List<Object> prey = whale.field_70715_bh.getGoals().stream().map(g -> g.goal).filter(g -> g instanceof NearestAttackableTargetGoal)
				.map(g -> (Object) ((NearestAttackableTargetGoal<?>) g).targetClass).collect(Collectors.toList());
		assertEquals(List.of(PlayerEntity.class, HammerheadsharkEntity.CustomEntity.class, PinguEntity.CustomEntity.class), prey);
		assertEquals(List.of(2, 3, 4, 6), whale.field_70715_bh.getGoals().stream().map(g -> g.priority).collect(Collectors.toList()));
	}

	@Test
	void swimmersSteerTowardATargetOnAPathStopWithoutOneAndDriftUpInWater() {
		World sea = new World();
		sea.addWater(new AxisAlignedBB(-10, -10, -10, 10, 10, 10));
		MobEntity whale = spawn(KillerwhaleEntity.entity, sea, 0, 0, 0);
		// Giving the whale a path means its next func_70636_d call turns and moves it; the
		// assertions read the state after that single tick.
		whale.func_70661_as().func_75492_a(3, 4, 0, 1.2);
		whale.func_70636_d();
		assertEquals(-90f, whale.field_70177_z, 1e-4);
		assertEquals(0.075f, whale.func_70689_ay(), 1e-6);
		// The expected vertical motion is written out as 0.005 + 0.075 × 0.8 × 0.1 = 0.011,
		// reusing the 0.075 checked on the line above.
		assertEquals(0.005 + 0.075 * 0.8 * 0.1, whale.func_213322_ci().field_72448_b, 1e-6);

		// Once func_75499_g has cleared the path, one more tick must bring the reading back to 0.
		whale.func_70661_as().func_75499_g();
		whale.func_70636_d();
		assertEquals(0f, whale.func_70689_ay());
	}

	@Test
	void drowningIsRefusedOtherDamageTakenAndTheDeadDropTheirExtra() {
		MobEntity swordfish = spawn(SwoordfishEntity.entity, new World(), 0, 0, 0);
		// The first call returns false and leaves func_110143_aJ at 10. The generic call with 4
		// then returns true and brings it to 10 − 4 = 6.
		assertFalse(swordfish.func_70097_a(DamageSource.field_76369_e, 4));
		assertEquals(10f, swordfish.func_110143_aJ());
		assertTrue(swordfish.func_70097_a(new DamageSource("generic"), 4));
		assertEquals(6f, swordfish.func_110143_aJ());

		// Map.of throws on a null value or a repeated key, so an unfilled item holder fails before
		// any creature is spawned.
		Map<EntityType<?>, Item> drops = Map.of(KillerwhaleEntity.entity, Items.field_196104_bb, BlackdevilfishEntity.entity,
				Blocks.field_204280_jL.func_199767_j(), CatfishEntity.entity, CatfishcrudeItem.item, HammerheadsharkEntity.entity,
				HeadhammersharkItem.item, SealobsterEntity.entity, SealobsterfoodItem.item, SwoordfishEntity.entity, SwoordfishfoodItem.item);
		drops.forEach((type, item) -> {
			World world = new World();
			// Each creature gets a generic hit of 100 in its own world, and only the ItemEntity
			// objects left in that world are collected.
			spawn(type, world, 0, 0, 0).func_70097_a(new DamageSource("generic"), 100);
			List<Item> dropped = world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d().func_77973_b())
					.collect(Collectors.toList());
			// Comparing with a one-element list fails on an extra drop, a missing drop or a
			// different item.
			assertEquals(List.of(item), dropped, type.id);
		});
	}

	@Test
	void swordfishAndHammerheadGiveOffTwoBubblesEachTick() {
		for (EntityType<?> type : List.of(SwoordfishEntity.entity, HammerheadsharkEntity.entity)) {
			World world = new World();
			MobEntity fish = spawn(type, world, 0, 0, 0);
			fish.func_70636_d();
			// A single tick on a fresh world must add exactly two particles, and every one of them
			// must be of type field_197612_e.
			assertEquals(2, world.getParticles().size(), type.id);
			assertTrue(world.getParticles().stream().allMatch(p -> p.type == ParticleTypes.field_197612_e));
		}
	}

	@Test
	void catfishVenomPoisonsNearbyPlayersWhenHurtEvenIfRefusedOrTouched() {
		World world = new World();
		MobEntity catfish = spawn(CatfishEntity.entity, world, 0, 0, 0);
		PlayerEntity near = player(world, 1);
		// The refused call still poisons the player one block away, so the venom runs even when
		// the damage is refused.
		assertFalse(catfish.func_70097_a(DamageSource.field_76369_e, 1));
		assertNotNull(near.func_70660_b(Effects.field_76436_u));

		PlayerEntity toucher = player(world, 2);
		PlayerEntity far = player(world, 20);
		// Interacting poisons the toucher at x = 2, inside the venom's 3-block reach, while the
		// player at x = 20 stays clear.
		assertTrue(catfish.func_184645_a(toucher, Hand.MAIN_HAND));
		assertNotNull(toucher.func_70660_b(Effects.field_76436_u));
		assertNull(far.func_70660_b(Effects.field_76436_u));
	}

	@Test
	void aPlayerTouchingAnEelRidesIt() {
		World world = new World();
		MobEntity eel = spawn(EelEntity.entity, world, 0, 0, 0);
		// This player is never added to the world, and mounting is expected to work anyway.
		PlayerEntity player = new PlayerEntity(world);
		assertTrue(eel.func_184645_a(player, Hand.MAIN_HAND));
		assertSame(eel, player.func_184187_bx());
	}

	@Test
	void spawnEggsHoldTheirTypeAndTheSpawnPacketBuildsTheClientCopy() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Each type needs an item with the same registry name that is a SpawnEggItem holding
			// that type; if it isn't, the cast throws.
			Item egg = ForgeRegistries.ITEMS.getValue(type.getRegistryName());
			assertSame(type, ((SpawnEggItem) egg).getType());
			Entity server = spawn(type, new World(), 1, 2, 3);
			IPacket<?> packet = server.func_213297_N();
			// The server copy's packet must be an FMLPlayMessages.SpawnEntity. Handling it in a
			// fresh world must rebuild an entity of the same class and type.
			Entity client = FMLPlayMessages.SpawnEntity.handle(assertInstanceOf(FMLPlayMessages.SpawnEntity.class, packet), new World());
			assertSame(server.getClass(), client.getClass());
			assertSame(type, client.func_200600_R());
		}
	}
}
