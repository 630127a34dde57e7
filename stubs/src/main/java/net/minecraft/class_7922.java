package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's item registry, which the game fills at start; air for an unknown id.
public class class_7922 {
	private static final class_1792 AIR = new class_1792("minecraft:air");
	private final Map<class_2960, class_1792> items = new HashMap<>();

	public void register(class_1792 item) { items.put(class_2960.method_60654(item.id), item); }
	public class_1792 method_10223(class_2960 id) { return items.getOrDefault(id, AIR); }
}
