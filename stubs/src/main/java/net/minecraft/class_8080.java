package net.minecraft;

// Stand-in for Minecraft's LimbAnimator.
public class class_8080 {
	public float speed;
	public float pos;

	/**
	 * Both ignore tickDelta; Minecraft interpolates.
	 */
	public float method_48570(float tickDelta) { return speed; }
	public float method_48572(float tickDelta) { return pos; }
}
