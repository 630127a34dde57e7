package net.minecraft;

// Stand-in for Minecraft's ModelTransformationMode.
public enum class_811 { field_4316 }
