// Stand-in for Minecraft's Component: a chat message.
package net.minecraft.network.chat;

public interface Component {
	static Component m_237113_(String text) {
		return new TextComponent(text);
	}
}
