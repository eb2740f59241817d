// Stand-in for Forge's FakePlayerFactory: the fake player that runs a command where no entity does.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	/**
	 * This stub makes a new one on each call, while Forge reuses one per level.
	 */
	public static FakePlayer getMinecraft(ServerLevel level) {
		return new FakePlayer(level);
	}
}
