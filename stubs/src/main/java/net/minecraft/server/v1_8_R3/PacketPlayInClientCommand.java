// Stand-in of a Minecraft server internal for the FFA plug-in, not the real server: the client's command packet.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand {

	public enum EnumClientCommand {
		PERFORM_RESPAWN
	}

	final EnumClientCommand command;

	public PacketPlayInClientCommand(EnumClientCommand command) {
		this.command = command;
	}
}
