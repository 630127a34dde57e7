package net.minecraft;

// Stand-in for Minecraft's EntityModelLoader.
public class class_5599 {
}
