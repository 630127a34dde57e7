package net.minecraft;

// Stand-in for Minecraft's HeldItemRenderer: prints the item it is asked to draw and its matrix.
public class class_759 {
	public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
		System.out.println("held item renderer: " + stack + " " + matrices);
	}
}
