/*
 * Loads the mod and counts what it added: 28 items and 8 entity types in the zalnefen namespace.
 * It then checks every item holder field in the first scan data against the item registry.
 */
package zalnefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	@Test
	void loadRegistersEveryItemAndCreatureAndFillsHolders() throws Exception {
		StandInLauncher.load();
		assertEquals(28, ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getRegistryName().func_110624_b().equals("zalnefen")).count());
		assertEquals(8, ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().func_110624_b().equals("zalnefen")).count());
		int holders = 0;
		// Only ObjectHolder annotations placed on fields are checked; all others are skipped.
		for (ModFileScanData.AnnotationData data : ModList.get().getAllScanData().get(0).getAnnotations()) {
			if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || data.getTargetType() != ElementType.FIELD)
				continue;
			// getField finds only public fields, so a holder that isn't public throws and fails
			// the test.
			Field field = Class.forName(data.getClassType().getClassName()).getField(data.getMemberName());
			Object registered = ForgeRegistries.ITEMS.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
			// The field must hold exactly the registered item, or null when its name has no
			// registered item.
			assertSame(registered, field.get(null), field.toString());
			// Only non-null matches are counted, so the expected 20 means twenty holders name a
			// registered item.
			holders += registered == null ? 0 : 1;
		}
		assertEquals(20, holders);
	}
}
