package renmero;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import renmero.item.DeveloperToolItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's start. Forge creates it, and hands the item registry to registerItems on the mod bus.
 */
@Mod("renmero")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RenmeroMod {
	public static final Logger LOGGER = LogManager.getLogger(RenmeroMod.class);

	/**
	 * Static, because the bus subscriber annotation registers the class itself, so only static
	 * methods receive events.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// The only item the mod registers.
		event.getRegistry().register(new DeveloperToolItem());
	}
}
