// Stand-in for a Minecraft server: it loads each plugin.yml on the classpath, enables its plug-in
// and hands each console line from standard input to the plug-in that owns the command.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static final Server SERVER = new Server();
	final CommandSender console = message -> System.out.println(message);
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	static {
		try {
			for (URL url : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
				Map<String, Object> yml = new Yaml().load(url.openStream());
				JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
				for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
					// Only each command's own name is registered, lower-cased; aliases in
					// plugin.yml are ignored, unlike Bukkit, which registers them too.
					SERVER.commands.put(((String) name).toLowerCase(), new Command((String) name, plugin));
				}
				plugin.onEnable();
			}
		} catch (Exception e) {
			throw new IllegalStateException("A plug-in failed to load", e);
		}
	}

	public static void main(String[] args) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				SERVER.dispatchCommand(SERVER.console, line);
			}
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.strip().replaceFirst("^/", "").split(" +");
		Command cmd = commands.get(words[0].toLowerCase());
		if (cmd == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return cmd.owner.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
