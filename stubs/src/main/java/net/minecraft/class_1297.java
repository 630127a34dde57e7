package net.minecraft;

// Stand-in for Minecraft's Entity: its state in plain fields.
public class class_1297 {
	public int id;
	public float field_6004;
	public float pitch;
	public class_1297 vehicle;
	public class_4050 pose = class_4050.field_18076;
	public float eyeHeight = 1.62f;
	public boolean alive = true;
	public boolean spectator;
	public class_1937 world;

	public int method_5628() { return id; }
	public float method_36455() { return pitch; }
	public boolean method_5765() { return vehicle != null; }
	public class_1297 method_5854() { return vehicle; }
	public boolean method_41328(class_4050 pose) { return this.pose == pose; }
	/**
	 * Ignores the pose, unlike Minecraft, where eye height depends on it.
	 */
	public float method_18381(class_4050 pose) { return eyeHeight; }
	public boolean method_5805() { return alive; }
	public boolean method_7325() { return spectator; }
	public class_1937 method_37908() { return world; }
}
