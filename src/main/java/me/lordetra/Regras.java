/*
 * Bukkit plugin that shows server rules, read from config.yml, to anyone running the regras or
 * rules command, and rereads that file on request. onLoad stores the instance in m and writes the
 * bundled default config, so the file exists by the time onEnable parses it into the shared static
 * cf. Every command call reads its text lists from cf afresh, so a reload takes effect without
 * restarting the plugin.
 */
package me.lordetra;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Regras extends JavaPlugin implements Listener {

	
	
	public static PluginManager pm = Bukkit.getPluginManager();
	
	public static ConsoleCommandSender cs = Bukkit.getConsoleSender();
	
	public static BukkitScheduler sh = Bukkit.getScheduler();
	
	public static ScoreboardManager sm = Bukkit.getScoreboardManager();
	
	/**
	 * Shared handle to the plugin instance, set in onLoad.
	 */
	public static Regras m;
	
	public static File config;
	/**
	 * Parsed contents of config; the reload subcommand replaces it wholesale.
	 */
	public static FileConfiguration cf;
	
	@Override
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage("§b-------- §3Regras §b--------");
        Bukkit.getConsoleSender().sendMessage("§bO Plugin foi §aATIVADO§b!");
        Bukkit.getConsoleSender().sendMessage("§bPlugin por: §fAutorExemplo");
        Bukkit.getConsoleSender().sendMessage("§bVersao: §f1.0");
        Bukkit.getConsoleSender().sendMessage("§b------------------------");
		
		pm.registerEvents(this, this);
		
		config = new File(this.getDataFolder(), "config.yml");
		cf = YamlConfiguration.loadConfiguration(config);
	}
	
	public void onLoad() {
		m = this;
		// Copies the bundled config.yml into the data folder only when no file is there yet, which
		// happens before onEnable reads it.
		this.saveDefaultConfig();
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§b-------- §3Regras §b--------");
        Bukkit.getConsoleSender().sendMessage("§bO Plugin foi §cDESATIVADO§b!");
        Bukkit.getConsoleSender().sendMessage("§bPlugin por: §fAutorExemplo");
        Bukkit.getConsoleSender().sendMessage("§bVersao: §f1.0");
        Bukkit.getConsoleSender().sendMessage("§b------------------------");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("regras") || cmd.getName().equalsIgnoreCase("rules")) {
			if(args.length >= 1) {
				if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
					// Reparses the file from disk; the no-argument branch below reads cf on every
					// call, so edited rules show on the next /regras.
					cf = YamlConfiguration.loadConfiguration(config);
					
					sender.sendMessage("§aConfiguracoes refrescadas");
				}else if(args[0].equalsIgnoreCase("help")) {
					sender.sendMessage("§7Comandos Regras §b--------------------");
					// Only holders of regras.admin see the reload entry in the help list.
					if(sender.hasPermission("regras.admin")) {
						sender.sendMessage("§f/" + cmd.getName() + " [reload/rl] §7- Refrescar a config");
					}
					sender.sendMessage("§f/" + cmd.getName() + " §7- Ver as regras");
					sender.sendMessage("§b--------------------------------------");
				}else {
					if(sender.hasPermission("regras.admin")) {
						sender.sendMessage("§cUse /" + cmd.getName() + " help");
					}else {
						sender.sendMessage("§cUse /" + cmd.getName());
					}
				}
			}else if(args.length == 0) {

						// A missing key yields an empty list, so nothing is sent for it.
						List<String> messages = cf.getStringList("regrasMensagem");
						List<String> rules = cf.getStringList("regras");
						for (String message : messages) {
							// A line containing %regras% is replaced by the list of rules
							if(message.contains("%regras%")) {
								message = message.replace("%regras%", "");
								for(String rule : rules) {
									// Each rule goes out as its own chat line in place of the
									// placeholder line, with & turned into the section sign, so
									// "&aNo spam" shows as green "No spam".
									sender.sendMessage(rule.replace("&", "§"));
								}
							}else {
								sender.sendMessage(message.replace("&", "§"));
							}
						}
						

					
			}else {
				if(sender.hasPermission("regras.admin")) {
					sender.sendMessage("§cUse /" + cmd.getName() + " help");
				}else {
					sender.sendMessage("§cUse /" + cmd.getName());
				}
			}
			
			
		}
		
		// Returning true keeps Bukkit from echoing the command's usage text, whichever path was
		// taken.
		return true;
	}
	
}
