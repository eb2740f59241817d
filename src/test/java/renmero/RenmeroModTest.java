/*
 * Drives the mod through a local server: each test loads the mod into the server's command
 * dispatcher, sets one ServerPlayer at the overworld spawn, and types lines through server.run.
 * Whatever a command does, whether a message told, a packet sent, an entity added or a level
 * event, is read back from the server's shared log. run clears that log before each line and
 * copies it after, so each assertion sees only that line's entries. JUnit makes a new instance for
 * each test, so every test starts with a new server, level and player.
 */
package renmero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod as the stand-in server does, and types lines as a player in the overworld at its
 * spawn, (0.5, 64.0, 0.5).
 */
class RenmeroModTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel overworld = server.m_129880_(Level.f_46428_);
	private final ServerPlayer player = new ServerPlayer(overworld);
	private List<Item> items;

	@BeforeEach
	void load() throws Exception {
		// Called before each test, so the commands and the item are in this server's dispatcher
		// before any line is typed.
		items = ModLoader.load(server.dispatcher);
		// The spawn block (0, 64, 0) gives its bottom centre (0.5, 64.0, 0.5), which explode uses
		// as its position and lightling falls back to.
		player.m_20219_(Vec3.m_82539_(overworld.m_8900_()));
	}

	/**
	 * The source is built when the line is typed, from the player's level and position at that
	 * moment, so a move made by dimension set carries into later lines.
	 */
	private List<String> type(int permissionLevel, String line) {
		return run(line, player.createCommandSourceStack(permissionLevel));
	}

	/**
	 * Clearing before and copying after keeps each result to this one line's entries even though
	 * the log is shared.
	 */
	private List<String> run(String line, CommandSourceStack source) {
		server.log.clear();
		server.run(line, source);
		return List.copyOf(server.log);
	}

	@Test
	void versionCommandTellsTheVersion() {
		// The leading slash is stripped by server.run before the dispatcher sees the line.
		assertEquals(List.of("told: Version 1.0.0 is installed"), type(4, "/renmero_version"));
	}

	@Test
	void supportedModsCommandTellsTheSevenLinesInOrder() {
		// The list is compared whole, so the order, the exact text and the § code all matter.
		assertEquals(List.of("told: Supported Mods by ExampleDev´s Core:", "told: - Avaritia Furnace", "told: - Simply Blocks", "told: - Ultimate Solar Panels",
				"told: - Artefact: Beyond", "told: - Quantum Quarry Plus",
				"told: §cNote: This Core mod provides functions for further versions of the mod (7th January 2021) !"),
				type(1, "renmero_supported_modifikations"));
	}

	@Test
	void eachCommandAsksForItsPermissionLevel() {
		// Levels 0 and 1 bracket the requirements: the core version needs none, renmero_version
		// needs 1 and explode more than 1. A source below a node's level finds no node, so the
		// server logs its unknown-command line.
		assertEquals(List.of("told: Core Version: 4.0.0"), type(0, "inzhefopcoreversion"));
		assertEquals(List.of("Unknown or incomplete command"), type(0, "renmero_version"));
		assertEquals(List.of("told: Version 1.0.0 is installed"), type(1, "renmero_version"));
		assertEquals(List.of("Unknown or incomplete command"), type(1, "explode 3"));
	}

	@Test
	void developerToolIsRegisteredAsASingleEpicGlintingStack() {
		// get(0) below relies on exactly one item.
		assertEquals(1, items.size());
		Item tool = items.get(0);
		assertEquals("developer_tool", tool.getRegistryName());
		assertEquals(1, tool.m_41459_());
		assertEquals(Rarity.EPIC, tool.m_41460_(new ItemStack(tool)));
		// True here, while the base Item gives false, so the tool has its own glint.
		assertTrue(tool.m_5812_(new ItemStack(tool)));
		assertEquals(0, tool.m_8105_(new ItemStack(tool)));
	}

	@Test
	void aSourceWithNoEntityRunsAsAFakePlayer() {
		// A null entity at level 4: renmero_version has nobody to tell, so it logs nothing.
		// lightling lands at (0.0, 0.0, 0.0), a new entity's default position, not the source's
		// (0.5, 64.0, 0.5).
		CommandSourceStack console = new CommandSourceStack(null, overworld, Vec3.m_82539_(overworld.m_8900_()), 4);
		assertEquals(List.of(), run("renmero_version", console));
		assertEquals(List.of("added LightningBolt at (0.0, 0.0, 0.0)"), run("lightling", console));
	}

	@Test
	void dimensionGetTellsTheLevel() {
		// The dimension commands need level 2.
		assertEquals(List.of("told: You are current in Dimension: ResourceKey[minecraft:dimension / minecraft:overworld]"), type(2, "dimension get"));
	}

	@Test
	void dimensionSetMovesThePlayerOneBlockAboveTheSpawnAndSendsThePackets() {
		// An active effect, so the move must also send its effect packet.
		MobEffectInstance speed = new MobEffectInstance("speed", 200);
		player.m_21220_().add(speed);
		ServerLevel nether = server.m_129880_(Level.f_46429_);
		// The order is checked: the game-event packet comes before the move, then the abilities,
		// the effect and level event 1032 at block zero. The nether spawn (8, 32, 8) gives (8.0,
		// 33.0, 8.0), with x and z as they are and y one higher.
		assertEquals(List.of("sent " + new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0),
				"moved to ResourceKey[minecraft:dimension / minecraft:the_nether] at (8.0, 33.0, 8.0)",
				"sent " + new ClientboundPlayerAbilitiesPacket(player.m_150110_()), "sent " + new ClientboundUpdateMobEffectPacket(player.m_142049_(), speed),
				"sent " + new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false)), type(2, "dimension set Nether"));
		// assertSame checks that the player's own level field was switched.
		assertSame(nether, player.f_19853_);
	}

	@Test
	void dimensionWithAnUnknownLevelOrNoArgumentsDoesNothing() {
		// An unknown name and the bare word neither move the player nor log anything, not even the
		// unknown-command line.
		assertEquals(List.of(), type(2, "dimension set Mars"));
		assertEquals(List.of(), type(2, "dimension"));
		assertSame(overworld, player.f_19853_);
	}

	@Test
	void bonemealGrowsTheBlockAndShowsParticles() {
		// The event follows the use only because the bone meal call returned true.
		assertEquals(List.of("bone meal used on BlockPos[x=1, y=64, z=2]", "level event 2005 at BlockPos[x=1, y=64, z=2], data 0"), type(2, "bonemeal 1 64 2"));
	}

	@Test
	void explodeAtThePlayerWithFireOnlyWhenAsked() {
		// The power is parsed as a float, so 3 prints as 3.0. Fire appears only when the second
		// word is exactly true.
		assertEquals(List.of("explosion at (0.5, 64.0, 0.5) of power 3.0 with fire, BREAK"), type(2, "explode 3 true"));
		assertEquals(List.of("explosion at (0.5, 64.0, 0.5) of power 2.0, BREAK"), type(2, "explode 2"));
	}

	@Test
	void lightlingStrikesTheBlockTyped() {
		// Typed 5 64 5 becomes the bottom centre of that block: x and z gain 0.5 and y stays 64.0.
		assertEquals(List.of("added LightningBolt at (5.5, 64.0, 5.5)"), type(2, "lightling 5 64 5"));
	}

	@Test
	void xporbAddsOneOrbOfTheValueTyped() {
		// The orb keeps the typed 0, 64, 0 with no centring, unlike lightling.
		assertEquals(List.of("added ExperienceOrb at (0.0, 64.0, 0.0) of value 10"), type(2, "xporb 0 64 0 10"));
	}

	@Test
	void missingOrNonNumericArgumentsDoNothingButLightlingStrikesThePlayer() {
		// Too few numbers, or letters, make a parse throw NumberFormatException and log nothing.
		// Only lightling falls back, to the player's (0.5, 64.0, 0.5).
		assertEquals(List.of(), type(2, "explode"));
		assertEquals(List.of(), type(2, "xporb 1 2"));
		assertEquals(List.of(), type(2, "bonemeal a b c"));
		assertEquals(List.of("added LightningBolt at (0.5, 64.0, 0.5)"), type(2, "lightling"));
	}
}
