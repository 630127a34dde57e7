package net.minecraft;

// Stand-in for Minecraft's MathHelper.
public class class_3532 {
	public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
	public static float method_17821(float delta, float start, float end) { return start + delta * method_15393(end - start); }

	public static float method_15393(float degrees) {
		float wrapped = degrees % 360.0f;
		return wrapped >= 180.0f ? wrapped - 360.0f : wrapped < -180.0f ? wrapped + 360.0f : wrapped;
	}
}
