/*
 * Checks the mod's items after a full load: tab placement, food values, the hornbeak and its
 * block-break procedure, the hornswoord, the iron scissors and both armour sets. Items are read
 * through their holder fields or by registry name.
 */
package zalnefen;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import zalnefen.item.HornbeakItem;
import zalnefen.item.HornswoordItem;
import zalnefen.item.IronscissorsItem;
import zalnefen.item.LionskinItem;
import zalnefen.item.LionskinrobeItem;
import zalnefen.item.MammothhornItem;
import zalnefen.item.NarwhaldropItem;
import zalnefen.item.SheepskinItem;
import zalnefen.item.SheepskincoatArmorItem;
import zalnefen.itemgroup.TabItemGroup;
import zalnefen.procedures.HornbeakBlockDestroyedWithToolProcedure;

class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		// Loads once for the class, so holders such as HornbeakItem.item are read after they are
		// filled.
		StandInLauncher.load();
	}

	private static Item item(String name) {
		// Looks up an item by path in the zalnefen namespace, as the food table needs.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("zalnefen", name));
	}

	@Test
	void modItemsSitInTheTabAndTheRobeInCombat() {
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			// Items from other namespaces are skipped, so only the mod's own registrations are
			// checked.
			if (!item.getRegistryName().func_110624_b().equals("zalnefen"))
				continue;
			// Any name beginning with lionskinrobe must sit in ItemGroup.field_78037_j; every
			// other mod item must sit in TabItemGroup.tab.
			boolean robe = item.getRegistryName().func_110623_a().startsWith("lionskinrobe");
			assertSame(robe ? ItemGroup.field_78037_j : TabItemGroup.tab, item.func_77640_w(), item.getRegistryName().toString());
		}
		// The tab builds its icon from SwoordfishfoodItem.item when asked, so the icon resolves to
		// a zalnefen item only once the holders are filled.
		assertEquals("zalnefen", TabItemGroup.tab.func_151244_d().func_77973_b().getRegistryName().func_110624_b());
	}

	@Test
	void foodsHaveTheirHungerSaturationStackAndEatingTime() {
		// The columns are registry path, two values from func_219967_s, the func_77639_j value and
		// the func_77626_a value. sealobsterfood is the only row with 1 and 40 in the last two.
		Object[][] foods = {{"blueberriesfood", 1, 0.1f, 64, 32}, {"catfishcoocked", 6, 0.5f, 64, 32}, {"cookedwildboarrib", 5, 0.6f, 64, 32},
				{"rawcuck", 2, 0f, 64, 32}, {"roastedduck", 6, 0.4f, 64, 32}, {"sealobsterfood", 6, 0.5f, 1, 40}, {"swoordfishfood", 10, 0.9f, 64, 15},
				{"wildboarrib", 5, 0.2f, 64, 43}};
		for (Object[] food : foods) {
			Item item = item((String) food[0]);
			ItemStack stack = new ItemStack(item);
			// assertAll reports every mismatching property of a food at once, labelled with the
			// food's name.
			assertAll((String) food[0], () -> assertEquals(food[1], item.func_219967_s().func_221466_a()),
					() -> assertEquals(food[2], item.func_219967_s().func_221469_b()), () -> assertEquals(food[3], item.func_77639_j()),
					() -> assertEquals(UseAction.EAT, item.func_77661_b(stack)), () -> assertEquals(food[4], item.func_77626_a(stack)));
		}
	}

	@Test
	void hornbeakUsesItsTierRepairsWithMammothHornAndPuffsWhereItBreaksABlock() {
		TieredItem hornbeak = (TieredItem) HornbeakItem.item;
		// The tier gives 59, 5 and 10. The repair checks below accept mammothhorn and refuse
		// narwhaldrop.
		assertEquals(59, hornbeak.func_77612_l());
		assertEquals(5, hornbeak.func_77619_b());
		assertEquals(10f, hornbeak.func_200891_d().func_200928_b());
		assertTrue(hornbeak.func_82789_a(new ItemStack(hornbeak), new ItemStack(MammothhornItem.item)));
		assertFalse(hornbeak.func_82789_a(new ItemStack(hornbeak), new ItemStack(NarwhaldropItem.item)));

		World world = new World();
		ItemStack stack = new ItemStack(hornbeak);
		// Breaking a block at (1, 2, 3) must return true and raise the stack's func_77952_i from 0
		// to 1. It must also run the procedure, whose 0.5 offset places every particle at (1.5,
		// 2.5, 3.5).
		assertTrue(hornbeak.func_179218_a(stack, world, Blocks.field_204280_jL.func_176223_P(), new BlockPos(1, 2, 3), new PlayerEntity(world)));
		assertEquals(1, stack.func_77952_i());
		assertFalse(world.getParticles().isEmpty());
		for (World.Particle particle : world.getParticles()) {
			assertSame(ParticleTypes.field_197613_f, particle.type);
			assertEquals(1.5, particle.x);
			assertEquals(2.5, particle.y);
			assertEquals(3.5, particle.z);
		}
	}

	@Test
	void hornbeakProcedureNamesAMissingDependencyAndDoesNothing() {
		World world = new World();
		// x, z and world are present and y is absent, so y is the first key the procedure's check
		// stops on.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 1);
		dependencies.put("z", 3);
		dependencies.put("world", world);
		// Standard error is captured for the call and restored in finally, so later tests print
		// normally even if the call throws.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed));
		try {
			HornbeakBlockDestroyedWithToolProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("dependency y"), printed.toString());
		// An empty particle list means the procedure returned before it reached the world.
		assertTrue(world.getParticles().isEmpty());
	}

	@Test
	void hornswoordUsesItsTierAndRepairsWithNarwhalDrop() {
		SwordItem sword = (SwordItem) HornswoordItem.item;
		// Same pattern as the hornbeak with the repair materials swapped: narwhaldrop is accepted
		// and mammothhorn refused.
		assertEquals(100, sword.func_77612_l());
		assertEquals(6, sword.func_77619_b());
		assertEquals(6.2f, sword.func_200894_d(), 1e-6);
		assertTrue(sword.func_82789_a(new ItemStack(sword), new ItemStack(NarwhaldropItem.item)));
		assertFalse(sword.func_82789_a(new ItemStack(sword), new ItemStack(MammothhornItem.item)));
	}

	@Test
	void ironScissorsLastTenUsesAndCutEveryBlockAtElevenSpeed() {
		Item scissors = IronscissorsItem.item;
		assertEquals(10, scissors.func_77612_l());
		assertEquals(2, scissors.func_77619_b());
		assertEquals(11f, scissors.func_150893_a(new ItemStack(scissors), Blocks.field_204280_jL.func_176223_P()));
	}

	@Test
	void lionSkinRobeTakesDurabilityProtectionTextureAndRepairFromItsMaterial() {
		ArmorItem helmet = (ArmorItem) LionskinrobeItem.helmet;
		ArmorItem body = (ArmorItem) LionskinrobeItem.body;
		// Durability differs by slot, 264 for the helmet and 384 for the body, while both report 5
		// from func_200881_e.
		assertEquals(264, helmet.func_77612_l());
		assertEquals(384, body.func_77612_l());
		assertEquals(5, helmet.func_200881_e());
		assertEquals(5, body.func_200881_e());
		// The texture path follows the slot: CHEST gives leather__layer_1 and LEGS gives
		// leather__layer_2.
		assertEquals("zalnefen:textures/models/armor/leather__layer_1.png", body.getArmorTexture(new ItemStack(body), null, EquipmentSlotType.CHEST, null));
		assertEquals("zalnefen:textures/models/armor/leather__layer_2.png", body.getArmorTexture(new ItemStack(body), null, EquipmentSlotType.LEGS, null));
		// Lionskin repairs the robe and sheepskin does not; the coat below checks the reverse.
		assertTrue(helmet.func_82789_a(new ItemStack(helmet), new ItemStack(LionskinItem.item)));
		assertFalse(helmet.func_82789_a(new ItemStack(helmet), new ItemStack(SheepskinItem.item)));
	}

	@Test
	void sheepskinCoatTakesDurabilityProtectionTextureAndRepairFromItsMaterial() {
		ArmorItem coat = (ArmorItem) SheepskincoatArmorItem.body;
		assertEquals(32, coat.func_77612_l());
		assertEquals(2, coat.func_200881_e());
		// The coat has a single texture path, checked here through the LEGS slot.
		assertEquals("zalnefen:textures/ar.png", coat.getArmorTexture(new ItemStack(coat), null, EquipmentSlotType.LEGS, null));
		assertTrue(coat.func_82789_a(new ItemStack(coat), new ItemStack(SheepskinItem.item)));
		assertFalse(coat.func_82789_a(new ItemStack(coat), new ItemStack(LionskinItem.item)));
	}
}
