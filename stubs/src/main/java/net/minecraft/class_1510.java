package net.minecraft;

// Stand-in for Minecraft's EnderDragonEntity: its segments, each {yaw, y, ...}.
public class class_1510 extends class_1309 {
	public final double[][] segments = new double[16][3];

	public double[] method_6817(int segment, float tickDelta) { return segments[segment]; }
}
