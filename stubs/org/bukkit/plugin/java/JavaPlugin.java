// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	public File dataFolder;

	public File getDataFolder() {
		return dataFolder;
	}

	public void saveDefaultConfig() {
		File config = new File(dataFolder, "config.yml");
		if (!config.exists()) {
			dataFolder.mkdirs();
			try (InputStream resource = getClass().getResourceAsStream("/config.yml")) {
				// If the /config.yml resource is missing, this stub fails with
				// NullPointerException, whereas Bukkit throws IllegalArgumentException.
				Files.copy(resource, config.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
