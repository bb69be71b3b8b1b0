// Stand-in for a Bukkit server: loads plugins, lets players join and type commands.
package stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, PluginManager {
	private final File pluginsFolder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Map<String, StubPlayer> players = new HashMap<>();

	public StubServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
		for (String name : declared.keySet()) {
			// Aliases and per-command permissions in plugin.yml are ignored, unlike Bukkit.
			commands.put(name, new PluginCommand(name, declared.get(name).get("usage")));
		}
		JavaPlugin.loading = true;
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) yml.get("name")), commands);
		// An exception from onEnable propagates here, whereas Bukkit catches and logs it.
		plugin.onEnable();
		System.out.println("Enabled " + yml.get("name"));
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument and the EventHandler priority are ignored, so handlers run in
	 * registration order rather than by priority as in Bukkit.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	public StubPlayer join(String name, String... permissions) throws Exception {
		StubPlayer player = new StubPlayer(name, permissions);
		players.put(name, player);
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
		return player;
	}

	public void dispatch(StubPlayer player, String line) {
		String[] words = line.replaceFirst("^/", "").split(" +");
		String label = words[0].toLowerCase();
		if (commands.containsKey(label)) {
			commands.get(label).execute(player, label, Arrays.copyOfRange(words, 1, words.length));
		} else {
			player.sendMessage("Unknown command: " + label);
		}
	}

	public static void main(String[] args) throws Exception {
		StubServer server = new StubServer(new File("plugins"));
		for (File jar : server.pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"))) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, StubServer.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.trim().split(" +", 2);
			if (words[0].equals("join") && words.length > 1) {
				String[] joining = words[1].split(" +");
				System.out.println(server.join(joining[0], Arrays.copyOfRange(joining, 1, joining.length)).getPlayerListName());
			} else if (server.players.containsKey(words[0]) && words.length > 1) {
				StubPlayer player = server.players.get(words[0]);
				server.dispatch(player, words[1]);
				for (String message : player.messages) {
					System.out.println(words[0] + ": " + message);
				}
				player.messages.clear();
			} else {
				System.out.println("Unknown line: " + line);
			}
		}
	}
}
