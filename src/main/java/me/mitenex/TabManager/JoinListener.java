/*
 * Sets a joining player's tab list name from their permissions when TabManager.Enabled_Config is
 * on. Two chains run in turn: fifteen color nodes, then six format nodes. Each match wraps the
 * name as a section-sign code, the name, then a trailing §2. Within a chain the first node held
 * wins. The second chain writes the whole list name again, so a held format node replaces the
 * color picked by the first.
 */
package me.mitenex.TabManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{
	/**
	 * HIGH priority runs after LOW and NORMAL handlers of the same event, so a list name set here
	 * replaces one set by those lower-priority handlers.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();

		if (TabManager.Enabled_Config) {
			// Tested in fixed order through else branches: a player holding both Red and Yellow
			// gets §c + name + §2, because Red is checked first. A player with none of these nodes
			// keeps the default list name at this point.
			if (p.hasPermission("TabManager.Black")) {
				p.setPlayerListName("§0" + p.getName() + "§2");
			}else{
				if (p.hasPermission("TabManager.DarkBlue")) {
					p.setPlayerListName("§1" + p.getName() + "§2");
				}else{
					if (p.hasPermission("TabManager.DarkGreen")) {
						p.setPlayerListName("§2" + p.getName() + "§2");
					}else{
						if (p.hasPermission("TabManager.DarkAqua")) {
							p.setPlayerListName("§3" + p.getName() + "§2");
						}else{
							if (p.hasPermission("TabManager.DarkRed")) {
								p.setPlayerListName("§4" + p.getName() + "§2");
							}else{
								if (p.hasPermission("TabManager.DarkPurple")) {
									p.setPlayerListName("§5" + p.getName() + "§2");
								}else{
									if (p.hasPermission("TabManager.Orange")) {
										p.setPlayerListName("§6" + p.getName() + "§2");
									}else{
										if (p.hasPermission("TabManager.Grey")) {
											p.setPlayerListName("§7" + p.getName() + "§2");
										}else{
											if (p.hasPermission("TabManager.Darkgrey")) {
												p.setPlayerListName("§8" + p.getName() + "§2");
											}else{
												if (p.hasPermission("TabManager.Indigo")) {
													p.setPlayerListName("§9" + p.getName() + "§2");
												}else{
													if (p.hasPermission("TabManager.BrightGreen")) {
														p.setPlayerListName("§a" + p.getName() + "§2");
													}else{
														if (p.hasPermission("TabManager.Aqua")) {
															p.setPlayerListName("§b" + p.getName() + "§2");
														}else{
															if (p.hasPermission("TabManager.Red")) {
																p.setPlayerListName("§c" + p.getName() + "§2");
															}else{
																if (p.hasPermission("TabManager.Pink")) {
																	p.setPlayerListName("§d" + p.getName() + "§2");
																}else{
																	if (p.hasPermission("TabManager.Yellow")) {
																		p.setPlayerListName("§e" + p.getName() + "§2");
																	}
																}	
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			//-- Special --
			if (p.hasPermission("TabManager.Random")) {
				// This chain runs regardless of the color result and sets the full name again. A
				// player with Red and Bold ends up with §l + name + §2, losing the §c. Only the
				// first held node among Random, Bold, Strike, Underline, Italic and Reset applies.
				p.setPlayerListName("§k" + p.getName() + "§2");
			}else{
				if (p.hasPermission("TabManager.Bold")) {
					p.setPlayerListName("§l" + p.getName() + "§2");
				}else{
					if (p.hasPermission("TabManager.Strike")) {
						p.setPlayerListName("§m" + p.getName() + "§2");
					}else{
						if (p.hasPermission("TabManager.Underline")) {
							p.setPlayerListName("§n" + p.getName() + "§2");
						}else{
							if (p.hasPermission("TabManager.Italic")) {
								p.setPlayerListName("§o" + p.getName() + "§2");
							}else{
								if (p.hasPermission("TabManager.Reset")) {
									p.setPlayerListName("§r" + p.getName() + "§2");
								}
							}
						}
					}
				}
			}
		}
	}
}
