/*
 * Turns /pe subcommands into console "pex" commands, so a sender can make short player or group
 * permission edits that the server runs with console authority. onCommand checks the first
 * argument to choose player (p), group (g) or help, then checks the argument count. It then builds
 * one console command string from the remaining arguments and dispatches it. onEnable registers
 * the class as an event listener and shares no state with onCommand.
 */
package melberel;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PEXEasy extends JavaPlugin implements Listener {
	
	/**
	 * Called by the server when the plugin starts; it registers this instance with the plugin
	 * manager as both the listener and its owning plugin.
	 */
	public void onEnable()  {
	getServer().getPluginManager().registerEvents(this, this); // Enable the main listener
	}
	
	/**
	 * Returns true for every /pe invocation, including errors, so the server never prints the
	 * command's usage text for it. It returns false only when the command name differs. Every
	 * reply goes to the sender as a colored chat message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("pe")){
			// With no arguments, reading args[0] would throw ArrayIndexOutOfBoundsException, so
			// this check must come before any index access.
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Error: Sorry! Try /pe help");
				return true;
			}
				//Player commands section
				if (args[0].equalsIgnoreCase("p")) {
				// Player actions need exactly four arguments: "p", the action, the player name and
				// the value. For example, "/pe p add Steve build.use" has length 4. A value
				// containing spaces splits into more arguments and is rejected here.
				if (args.length != 4) {
					sender.sendMessage(ChatColor.RED + "Error: Incorrect syntax try /pe help");
					return true;
				}
				if (args[1].equalsIgnoreCase("add")) {
					if (args.length == 4) {
						// Runs as the console sender, so pex runs with console rights rather than
						// the invoking sender's own; here it becomes "pex user Steve add
						// build.use".
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + args[2] + " add " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe p add [playername] [permission]");
						return true;
					}
				} else if (args[1].equalsIgnoreCase("remove")) {
					if (args.length == 4) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + args[2] + " remove " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe p remove [playername] [permission]");
						return true;
					}
				} else if (args[1].equalsIgnoreCase("prefix")) {
					if (args.length == 4) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + args[2] + " prefix " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe p prefix [playername] [prefix]");
						return true;
					}
				} else if (args[1].equalsIgnoreCase("suffix")) {
					if (args.length == 4) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + args[2] + " suffix " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe p suffix [playername] [suffix]");
						return true;
					}
				} else if (args[1].equalsIgnoreCase("groupset")) {
					if (args.length == 4) {
						// The single-word "groupset" action maps to the two-word "group set", so
						// "/pe p groupset Steve admin" runs "pex user Steve group set admin".
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + args[2] + " group set " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe p groupset [playername] [groupname]");
						return true;
					}
				} else {
					sender.sendMessage(ChatColor.RED + "Error: Command not found! List of available commands for player: [add/remove/prefix/suffix]");
					return true;
				}
			} else if (args[0].equalsIgnoreCase("g")) {
				// Group actions use the same four-argument shape, with the group name in place of
				// the player name.
				if (args.length != 4) {
					sender.sendMessage(ChatColor.RED + "Error: Incorrect syntax try /pe help");
					return true;
				}
				// Group commands
				if (args[1].equalsIgnoreCase("add")) {
					if (args.length == 4) {
						// Same dispatch as the player branch but under "pex group", so "/pe g add
						// builders build.use" runs "pex group builders add build.use".
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[2] + " add " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe g add [groupname] [permission]");
						return true;
					}
				} else if (args[1].equalsIgnoreCase("remove")) {
					if (args.length == 4) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[2] + " remove " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe g remove [groupname] [permission]");
						return true;
					}
				} else if (args[1].equalsIgnoreCase("prefix")) {
					if (args.length == 4) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[2] + " prefix " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe g prefix [groupname] [prefix]");
						return true;
					}
				} else if (args[1].equalsIgnoreCase("suffix")) {
					if (args.length == 4) {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex group " + args[2] + " suffix " + args[3]);
						sender.sendMessage(ChatColor.GREEN + "Completed successfully!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED + "Error: Correct syntax: /pe g suffix [groupname] [suffix]");
						return true;
					}
				} else {
					sender.sendMessage(ChatColor.RED + "Error: Command not found! List of available commands for group: [add/remove/prefix/suffix]");
					return true;
				}
			} else if (args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(ChatColor.GREEN + "[Easy Pex]");
				sender.sendMessage(ChatColor.RED + "Available sub commands: p/g");
				sender.sendMessage(ChatColor.AQUA + "p: player g: group");
				sender.sendMessage(ChatColor.RED + "Global Sub-Sub-Commands");
				sender.sendMessage(ChatColor.AQUA + "add/remove/prefix/suffix");
				sender.sendMessage(ChatColor.AQUA + "add: add a permission     remove: remove a permission     prefix: set a prefix     suffix: set a suffix");
				sender.sendMessage(ChatColor.RED + "Player Sub Commands");
				sender.sendMessage(ChatColor.AQUA + "groupset - usage /pe p groupset [playername] [groupname]");
				return true;
			}
			else {
				// Reached for any first argument other than p, g or help, each matched
				// case-insensitively.
				sender.sendMessage(ChatColor.RED + "Error: SubCommand not found!");
				return true;
			}
		}
		return false;  // Returns false if the command name isn't "pe"
	}
	

}
