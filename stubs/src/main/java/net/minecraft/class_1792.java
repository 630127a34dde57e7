package net.minecraft;

// Stand-in for Minecraft's Item: only its id.
public class class_1792 {
	public final String id;

	public class_1792(String id) { this.id = id; }
}
