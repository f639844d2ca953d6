// Stand-in for the Bukkit API's Bukkit class: its calls go to the stand-in Server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return Server.SERVER.dispatchCommand(sender, commandLine);
	}

	public static CommandSender getConsoleSender() {
		return Server.SERVER.console;
	}
}
