package net.minecraft;

// Stand-in for Minecraft's Direction: east alone.
public enum class_2350 {
	field_11034;

	public int method_10148() { return 1; }
	public int method_10165() { return 0; }
}
