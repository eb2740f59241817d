// Stand-in for Forge's mod loading: finds the @Mod and @Mod.EventBusSubscriber classes among the compiled classes, creates
// the mod, then posts the item registry event on the mod bus and the command registration event on the Forge bus.
package net.minecraftforge.fml;

import com.mojang.brigadier.CommandDispatcher;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
	/**
	 * Loads the mods and returns the items they registered; their commands go to the dispatcher.
	 */
	public static List<Item> load(CommandDispatcher<CommandSourceStack> dispatcher) throws Exception {
		List<Class<?>> classes = scan();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
		List<Item> items = new ArrayList<>();
		// Only items get a registry event here, while Forge posts one for each registry.
		post(classes, Mod.EventBusSubscriber.Bus.MOD, new RegistryEvent.Register<Item>(items::add));
		post(classes, Mod.EventBusSubscriber.Bus.FORGE, new RegisterCommandsEvent(dispatcher));
		return items;
	}

	private static void post(List<Class<?>> classes, Mod.EventBusSubscriber.Bus bus, Object event) throws Exception {
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.bus() == bus)
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1
							&& method.getParameterTypes()[0].isInstance(event))
						method.invoke(null, event);
		}
	}

	/**
	 * Every class compiled beside this one, loaded without being initialised.
	 */
	private static List<Class<?>> scan() throws Exception {
		Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}
}
