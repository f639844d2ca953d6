// Stand-in for the PermissionsEx plug-in: it keeps users and groups in memory and carries out
// the forms of /pex that PEXEasy sends, printing the new state of the user or group.
package pex;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class PermissionsEx extends JavaPlugin {
	// Each user's and group's permissions, and its prefix, suffix and group where set, under "user <name>" or "group <name>"
	private final Map<String, Set<String>> permissions = new HashMap<>();
	private final Map<String, Map<String, String>> values = new HashMap<>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!String.join(" ", args).matches("(user|group) \\S+ (add|remove|prefix|suffix) \\S+|user \\S+ group set \\S+")) {
			sender.sendMessage("Unknown pex command");
			return true;
		}
		String key = args[0] + " " + args[1];
		Set<String> granted = permissions.computeIfAbsent(key, k -> new TreeSet<>());
		Map<String, String> set = values.computeIfAbsent(key, k -> new TreeMap<>());
		switch (args[2]) {
			case "add" -> granted.add(args[3]);
			case "remove" -> granted.remove(args[3]);
			case "group" -> set.put("group", args[4]);
			default -> set.put(args[2], args[3]);
		}
		sender.sendMessage(key + ": permissions " + granted + " " + set);
		return true;
	}
}
