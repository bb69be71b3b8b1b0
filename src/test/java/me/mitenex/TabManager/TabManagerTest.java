/*
 * Runs the plugin end to end: each test loads it into a StubServer on a fresh temporary plugins
 * folder, joins stub players with chosen permissions and types commands as them, reading replies
 * from each player's captured messages. Every start enables a new plugin instance, so the static
 * Enabled flag follows the config read by the latest start.
 */
package me.mitenex.TabManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stub.StubPlayer;
import stub.StubServer;

public class TabManagerTest {
	private static final String HEADER = "§6.oOo.________________.[ §eTabManager §6].________________oOo.";
	/**
	 * The complete reply expected when a player lacking a list's permission types that list
	 * command.
	 */
	private static final List<String> USAGE = Arrays.asList("/tabmanager [help|version|colorlist|speciallist]");

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private StubServer start() throws Exception {
		StubServer server = new StubServer(plugins.getRoot());
		server.load(getClass().getClassLoader());
		return server;
	}

	/**
	 * Clears old messages first and returns a copy, so a later call on the same player cannot
	 * alter a list the test still holds.
	 */
	private static List<String> type(StubServer server, StubPlayer player, String line) {
		player.messages.clear();
		server.dispatch(player, line);
		return new ArrayList<>(player.messages);
	}

	@Test
	public void startWritesTheConfigAndEnabledFalseTurnsThePluginOff() throws Exception {
		start();
		Path config = plugins.getRoot().toPath().resolve("TabManager/config.yml");
		assertTrue(Files.isRegularFile(config));
		Files.write(config, "Enabled: false\n".getBytes());
		StubServer server = start();
		StubPlayer steve = server.join("Steve", "TabManager.Red");
		// Disabled, the join leaves the list name as the plain player name despite the colour
		// permission.
		assertEquals("Steve", steve.getPlayerListName());
		assertTrue(type(server, steve, "/tabmanager").get(1).contains("TabManager is disabled"));
	}

	@Test
	public void joinSetsTheTabListNameBySpecialThenColour() throws Exception {
		StubServer server = start();
		// Red gives §c, the name, then §2; adding Bold puts §l in place of the colour; no
		// permission leaves the name bare.
		assertEquals("§cSteve§2", server.join("Steve", "TabManager.Red").getPlayerListName());
		assertEquals("§lAlex§2", server.join("Alex", "TabManager.Red", "TabManager.Bold").getPlayerListName());
		assertEquals("Herobrine", server.join("Herobrine").getPlayerListName());
	}

	@Test
	public void helpShowsTheListsOnlyWithTheirPermissions() throws Exception {
		StubServer server = start();
		StubPlayer steve = server.join("Steve");
		List<String> lines = type(server, steve, "/tabmanager");
		assertEquals(2, lines.size());
		assertTrue(lines.get(1).contains("version"));
		assertEquals(lines, type(server, steve, "/tabmanager help"));
		// With both list permissions, even the unrecognised argument info gives help of four
		// lines, with the list entries second and third.
		lines = type(server, server.join("Alex", "TabManager.ColorList", "TabManager.SpecialList"), "/tabmanager info");
		assertEquals(4, lines.size());
		assertTrue(lines.get(1).contains("colorlist") && lines.get(2).contains("speciallist"));
	}

	@Test
	public void versionNamesTheAuthorAndVersion() throws Exception {
		StubServer server = start();
		List<String> lines = type(server, server.join("Steve"), "/tabmanager version");
		assertTrue(lines.get(1).contains("Kestrow"));
		assertTrue(lines.get(2).contains("1.0.3"));
	}

	/**
	 * A permitted player gets a header-led reply of the given size, the same again through the
	 * alias, while a player without the permission gets only the usage line.
	 */
	private void assertListNeedsItsPermission(String permission, String list, String alias, int size) throws Exception {
		StubServer server = start();
		StubPlayer alex = server.join("Alex", permission);
		List<String> lines = type(server, alex, "/tabmanager " + list);
		assertEquals(HEADER, lines.get(0));
		assertEquals(size, lines.size());
		assertEquals(lines, type(server, alex, "/tabmanager " + alias));
		assertEquals(USAGE, type(server, server.join("Steve"), "/tabmanager " + list));
	}

	@Test
	public void colorListNeedsItsPermission() throws Exception {
		assertListNeedsItsPermission("TabManager.ColorList", "colorlist", "listcolor", 16);
	}

	@Test
	public void specialListNeedsItsPermission() throws Exception {
		assertListNeedsItsPermission("TabManager.SpecialList", "speciallist", "listspecial", 6);
	}
}
