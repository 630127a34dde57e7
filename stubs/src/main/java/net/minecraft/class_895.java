package net.minecraft;

// Stand-in for Minecraft's EnderDragonEntityRenderer: its model draws nothing.
public class class_895 extends class_897<class_1510> {
	public class_895(class_5617.class_5618 context) { super(context); }

	public void method_3936(class_1510 dragon, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
}
