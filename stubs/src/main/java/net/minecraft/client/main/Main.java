package net.minecraft.client.main;

import net.minecraft.*;

// Stand-in for the game's start: it fills the item registry and renders a few entities.
public class Main {
	public static void main(String[] args) {
		// Only bread and apple are registered, unlike the game's full registry, so any other
		// configured id renders as air.
		class_7923.field_41178.register(new class_1792("minecraft:bread"));
		class_7923.field_41178.register(new class_1792("minecraft:apple"));
		class_5617.class_5618 context = new class_5617.class_5618(new class_5599(), new class_759());
		class_922<class_1309, class_583<class_1309>> renderer = new class_922<>(context, new class_583<>(), 0.5f);
		class_1309 sleeping = new class_1309();
		sleeping.pose = class_4050.field_18078;
		sleeping.sleepingDirection = class_2350.field_11034;
		class_1309 babyRider = new class_1309();
		babyRider.baby = true;
		babyRider.scale = 0.5f;
		babyRider.vehicle = new class_1309();
		for (class_1309 entity : new class_1309[] {new class_1309(), sleeping, babyRider}) {
			renderer.method_4054(entity, 0, 1, new class_4587(), null, 0);
		}
		new class_895(context).method_3936(new class_1510(), 0, 1, new class_4587(), null, 0);
	}
}
