/*
 * Answers the /tabmanager command by sending formatted chat lines back to the sender. The first
 * argument picks the reply. No argument, info or help gives a help menu, and version gives the
 * author and version. Colorlist/listcolor and speciallist/listspecial list permission nodes with a
 * preview of each format. Only the help menu checks the shared static TabManager.Enabled_Config
 * flag.
 */
package me.mitenex.TabManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandListener implements CommandExecutor {

	public TabManager variables;

	private TabManager plugin;

	public CommandListener(TabManager plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tabmanager")) { // If the sender typed /tabmanager then do the following...
			// The length check comes first so a bare /tabmanager never reads args[0]; every path
			// in this block returns, so the later args[0] reads only run when at least one
			// argument exists.
			if (args.length == 0 || args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("help")) {
				// With the config flag off, only the header and a notice are sent instead of the
				// menu, and the command still counts as handled by returning true.
				if(!TabManager.Enabled_Config) { 
					sender.sendMessage("§6.oOo.________________.[ §eTabManager §6].________________oOo.");
					sender.sendMessage(ChatColor.RED + "TabManager is disabled, please enable it again in the config if you want it enabled.");
					return true;
				}else {
					sender.sendMessage("§6.oOo.________________.[ §eTabManager §6].________________oOo.");
					// Each help line is sent only if the sender holds the matching permission, so
					// the menu lists just what they may open; the version line has no such check.
					if (sender.hasPermission("TabManager.ColorList")) 
					sender.sendMessage(ChatColor.DARK_AQUA + "/TabManager " + ChatColor.AQUA + "colorlist" + ChatColor.GRAY + "  : Displays a list of all the colors and the permissions.");
					if (sender.hasPermission("TabManager.SpecialList")) 
					sender.sendMessage(ChatColor.DARK_AQUA + "/TabManager " + ChatColor.AQUA + "speciallist" + ChatColor.GRAY + "  : Displays a list of all the specials and the permissions.");
					sender.sendMessage(ChatColor.DARK_AQUA + "/TabManager " + ChatColor.AQUA + "version" + ChatColor.GRAY + "  : Displays the current version.");
					return true;
				}
			}

			// Reached even when Enabled_Config is false, since only the help branch tests that
			// flag.
			if (args[0].equalsIgnoreCase("version")) {
				sender.sendMessage("§6.oOo.________________.[ §eTabManager §6].________________oOo.");
				sender.sendMessage(ChatColor.DARK_AQUA + "Author " + ChatColor.AQUA + "Kestrow" + ChatColor.GRAY + "  : The creator of this awsome plugin.");
				sender.sendMessage(ChatColor.DARK_AQUA + "Version " + ChatColor.AQUA + "1.0.3" + ChatColor.GRAY + "  : The current version of the plugin.");
				return true;
			}

			// The permission is tested before the subcommand name, so a sender without it falls
			// through to return false instead of getting a denial message.
			if (sender.hasPermission("TabManager.ColorList")) {
				if (args[0].equalsIgnoreCase("colorlist") || args[0].equalsIgnoreCase("listcolor")) {
					sender.sendMessage("§6.oOo.________________.[ §eTabManager §6].________________oOo.");
					// Each line shows the permission node in dark aqua, then the name in its own
					// color, then gray text; the nodes and their order match the chain
					// JoinListener checks on join, though some names differ from the Bukkit
					// constant (Orange is GOLD, Indigo is BLUE, Pink is LIGHT_PURPLE).
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Black " + ChatColor.BLACK + "Black" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.DarkBlue " + ChatColor.DARK_BLUE + "DarkBlue" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.DarkGreen " + ChatColor.DARK_GREEN + "DarkGreen" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.DarkAqua " + ChatColor.DARK_AQUA + "DarkAqua" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.DarkRed " + ChatColor.DARK_RED + "DarkRed" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.DarkPurple " + ChatColor.DARK_PURPLE + "DarkPurple" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Orange " + ChatColor.GOLD + "Orange" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Grey " + ChatColor.GRAY + "Grey" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Darkgrey " + ChatColor.DARK_GRAY + "Darkgrey" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Indigo " + ChatColor.BLUE + "Indigo" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.BrightGreen " + ChatColor.GREEN + "BrightGreen" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Aqua " + ChatColor.AQUA + "Aqua" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Red " + ChatColor.RED + "Red" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Pink " + ChatColor.LIGHT_PURPLE + "Pink" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Yellow " + ChatColor.YELLOW + "Yellow" + ChatColor.GRAY + "  : Little preview.");
					return true;
				}
			}

			if (sender.hasPermission("TabManager.SpecialList")) {
				if (args[0].equalsIgnoreCase("speciallist") || args[0].equalsIgnoreCase("listspecial")) {
					sender.sendMessage("§6.oOo.________________.[ §eTabManager §6].________________oOo.");
					// These previews use raw section-sign format codes (k, l, m, o, r) instead of
					// ChatColor constants; the gray color code that follows ends the format for
					// the trailing text.
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Random §kRandom" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Bold §lBold" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Strike §mStrike" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Italic §oItalic" + ChatColor.GRAY + "  : Little preview.");
					sender.sendMessage(ChatColor.DARK_AQUA + "TabManager.Reset §rReset" + ChatColor.GRAY + "  : Little preview (VERY USELESS).");
					return true;
				}
			}
		}
		// Reached for other command names, unknown subcommands and lists the sender lacks
		// permission for; returning false makes Bukkit show the command's usage message.
		return false; 
	}
}
