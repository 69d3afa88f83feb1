/*
 * Collects the mod's elements by reflection and holds the shared item and entity-type supplier
 * lists they fill. Sorting by sortid fixes both the setup order and the order the suppliers are
 * queued.
 */
package zalnefen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element in the mod's scan data, builds each with this instance, sorts
 * them by sort id and lets each add its items and entity types.
 */
public class RuralWorldAcuaticUpdateModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public RuralWorldAcuaticUpdateModElements() {
		// Scan data reports annotation types as ASM types, so the Tag class is converted once
		// before the loops compare against it.
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().equals(tag)) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only classes whose direct superclass is ModElement are built. Each needs
						// a public constructor taking this class, and it receives this instance.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure stops the whole constructor, including a class that can't be
			// loaded, a missing constructor or one that throws.
			throw new IllegalStateException(e);
		}
		// Sorting is by ascending sortid, so the tab element (sortid 1) runs initElements before
		// the item elements (33 and up). Collections.sort is stable, so equal ids keep their scan
		// order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final RuralWorldAcuaticUpdateModElements elements;
		protected final int sortid;

		public ModElement(RuralWorldAcuaticUpdateModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return sortid - other.sortid;
		}
	}
}
