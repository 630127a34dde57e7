package net.minecraft;

// Stand-in for Minecraft's LivingEntity.
public class class_1309 extends class_1297 {
	public float field_6220;
	public float field_6283;
	public float field_6259;
	public float field_6241;
	public final class_8080 field_42108 = new class_8080();
	public boolean baby;
	public boolean upsideDown;
	public class_2350 sleepingDirection;
	public float scale = 1.0f;

	public boolean method_6109() { return baby; }
	/**
	 * Plain field; Minecraft reads it from the bed.
	 */
	public class_2350 method_18401() { return sleepingDirection; }
	public float method_55693() { return scale; }
}
