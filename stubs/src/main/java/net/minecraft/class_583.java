package net.minecraft;

// Stand-in for Minecraft's EntityModel: it draws nothing.
public class class_583<T extends class_1297> {
	public float field_3447;
	public boolean field_3449;
	public boolean field_3448;
}
