package net.minecraft;

// Stand-in for Minecraft's FeatureRendererContext.
public interface class_3883<T extends class_1297, M extends class_583<T>> {
}
