/*
 * Writes the default config if missing, caches its Enabled flag statically, then registers the
 * join listener and the tabmanager executor.
 */
package me.mitenex.TabManager;

import org.bukkit.plugin.java.JavaPlugin;

public class TabManager extends JavaPlugin {

	public static boolean Enabled_Config;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		Enabled_Config = getConfig().getBoolean("Enabled");
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getCommand("tabmanager").setExecutor(new CommandListener(this));
	}
}
