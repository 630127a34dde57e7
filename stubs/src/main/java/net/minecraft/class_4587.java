package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.StringJoiner;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

// Stand-in for Minecraft's MatrixStack: a stack of joml matrices.
public class class_4587 {
	/**
	 * Holds only position matrices; Minecraft's entries also carry a normal matrix.
	 */
	private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

	public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
	public void method_22909() { stack.pop(); }
	public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
	public void method_22905(float x, float y, float z) { stack.peek().scale(x, y, z); }
	public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }

	// The top matrix, column by column, rounded to 3 places.
	public String toString() {
		StringJoiner values = new StringJoiner(" ", "[", "]");
		for (float value : stack.peek().get(new float[16])) {
			values.add(String.valueOf(Math.round(value * 1000) / 1000.0f));
		}
		return values.toString();
	}
}
