package net.minecraft;

// Stand-in for Minecraft's Registries: the item registry.
public class class_7923 {
	public static final class_7922 field_41178 = new class_7922();
}
