package net.minecraft;

// Stand-in for Minecraft's Identifier.
public record class_2960(String id) {
	/**
	 * Unlike Minecraft, never throws on invalid ids.
	 */
	public static class_2960 method_60654(String id) { return new class_2960(id.contains(":") ? id : "minecraft:" + id); }
}
