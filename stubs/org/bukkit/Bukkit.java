// Stand-in for a Bukkit server and its API.
package org.bukkit;

import java.io.*;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Map<?, ?> description;
	private static JavaPlugin plugin;

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}

	public static BukkitScheduler getScheduler() {
		return new BukkitScheduler() {};
	}

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager() {};
	}

	public static void start(File plugins) throws Exception {
		description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		plugin.onLoad();
		plugin.onEnable();
	}

	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		String label = words[0].replaceFirst("^/", "");
		// Unlike Bukkit, this stub checks no permission declared in plugin.yml, and a false result
		// always replies "/label" instead of the declared usage.
		if (((Map<?, ?>) description.get("commands")).containsKey(label)
				&& !plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + label);
		}
	}

	public static void main(String[] args) throws Exception {
		start(new File(args.length > 0 ? args[0] : "plugins"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			dispatchCommand(getConsoleSender(), line);
		}
		plugin.onDisable();
	}
}
