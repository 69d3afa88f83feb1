/*
 * Builds the element list when Forge constructs the mod, then answers mod-bus events from it.
 * Common setup goes to each element in sorted order. The item and entity-type registry events
 * receive the suppliers those elements queued.
 */
package zalnefen;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs this class, which builds the elements and registers what they add.
 */
@Mod("zalnefen")
public class RuralWorldAcuaticUpdateMod {
	public final RuralWorldAcuaticUpdateModElements elements;

	public RuralWorldAcuaticUpdateMod() {
		// The elements must exist before the bus registration, because the registry handlers only
		// read the supplier lists the elements have already filled.
		elements = new RuralWorldAcuaticUpdateModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called here, so items are built only when this event fires, in the
		// order the elements queued them.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
