// Stand-in for Forge's ForgeRegistries, holding the vanilla biomes and sounds the mod names.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new Registry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new Registry<>();
	public static final IForgeRegistry<Biome> BIOMES = new Registry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new Registry<>();
	static {
		// Only these thirteen biomes and six sounds exist, and ITEMS and ENTITIES start empty,
		// unlike Forge, whose registries hold every vanilla entry.
		for (String name : new String[]{"ocean", "frozen_ocean", "deep_ocean", "warm_ocean", "lukewarm_ocean", "cold_ocean", "deep_warm_ocean",
				"deep_lukewarm_ocean", "deep_cold_ocean", "deep_frozen_ocean", "plains", "river", "beach"})
			BIOMES.register(new Biome().setRegistryName(new ResourceLocation(name)));
		for (String name : new String[]{"block.note_block.guitar", "block.dispenser.dispense", "entity.fish.swim", "entity.generic.hurt",
				"entity.generic.death", "entity.squid.hurt"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)));
	}

	private static class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		public void register(V value) {
			entries.put(value.getRegistryName(), value);
		}

		public V getValue(ResourceLocation key) {
			return entries.get(key);
		}

		public ResourceLocation getKey(V value) {
			return entries.get(value.getRegistryName()) == value ? value.getRegistryName() : null;
		}

		public Collection<V> getValues() {
			return Collections.unmodifiableCollection(entries.values());
		}
	}
}
