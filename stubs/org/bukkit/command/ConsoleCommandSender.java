// Stand-in for the Bukkit API: strips colour codes, holds every permission.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	public void sendMessage(String message) {
		System.out.println(message.replaceAll("§.", ""));
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
