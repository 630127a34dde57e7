package net.minecraft;

// Stand-in for Minecraft's ItemStack; air is the empty stack.
public class class_1799 {
	private final class_1792 item;

	public class_1799(class_1792 item) { this.item = item; }
	public boolean method_7960() { return item.id.equals("minecraft:air"); }
	public String toString() { return item.id; }
}
