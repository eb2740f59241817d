// Stand-in for Minecraft's dedicated server: loads the mod as Forge does, puts one player in the overworld at its spawn,
// and runs each line of standard input as that player's typed command, printing what happens.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		MinecraftServer server = new MinecraftServer();
		for (Item item : ModLoader.load(server.dispatcher))
			out.println("Registered item: " + item.getRegistryName());
		int permissionLevel = args.length > 0 ? Integer.parseInt(args[0]) : 4;
		ServerLevel overworld = server.m_129880_(Level.f_46428_);
		ServerPlayer player = new ServerPlayer(overworld);
		player.m_20219_(Vec3.m_82539_(overworld.m_8900_()));
		out.println("Player joined at " + player + ", operator level " + permissionLevel);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line, player.createCommandSourceStack(permissionLevel));
			server.log.forEach(out::println);
			server.log.clear();
		}
	}
}
