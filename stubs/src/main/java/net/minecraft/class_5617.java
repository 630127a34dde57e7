package net.minecraft;

// Stand-in for Minecraft's EntityRendererFactory and its Context.
public interface class_5617 {
	record class_5618(class_5599 method_32170, class_759 method_43338) {}
}
