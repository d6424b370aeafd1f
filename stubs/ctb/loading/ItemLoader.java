package ctb.loading;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the base mod's item loader: the display name under each item's language key. */
public class ItemLoader {
	public static final Map<String, String> names = new HashMap<>();

	public static void addName(String domain, String id, String name) {
		names.put("item." + domain + "." + id + ".name", name);
	}
}
