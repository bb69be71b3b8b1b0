// Stand-in for a player: set permissions, and the messages sent to it.
package stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.entity.Player;

public class StubPlayer implements Player {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final List<String> permissions;
	private String listName;

	public StubPlayer(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
		listName = name;
	}

	public String getName() {
		return name;
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/**
	 * Only exactly listed names pass; no permission defaults or children, unlike Bukkit.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
