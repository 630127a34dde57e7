package net.minecraft;

// Stand-in for Minecraft's ItemRenderer: prints the item it is asked to draw and its matrix.
public class class_918 {
	public void method_23177(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed) {
		System.out.println("item renderer: " + stack + " " + matrices);
	}
}
