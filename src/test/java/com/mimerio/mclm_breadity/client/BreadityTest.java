/*
 * Checks that entities are drawn as the configured item by running renderers and comparing the
 * lines the item renderers print, each naming the stack and the top matrix. Tests that need
 * another item write the properties file first, and the file is deleted after every test, so later
 * tests read no file and get bread. The static block registers the items once, before any test
 * reads the config.
 */
package com.mimerio.mclm_breadity.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mimerio.mclm_breadity.config.BreadityConfig;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BreadityTest {
	/**
	 * Same relative path that BreadityConfig reads, so configure writes the file the code under
	 * test actually loads.
	 */
	static final Path CONFIG = Path.of("config", "mclm_breadity.properties");
	static final class_5617.class_5618 CONTEXT = new class_5617.class_5618(new class_5599(), new class_759());

	static {
		// Bread must be registered too, or even the default id would resolve to the empty stack.
		class_7923.field_41178.register(new class_1792("minecraft:bread"));
		class_7923.field_41178.register(new class_1792("minecraft:apple"));
	}

	static void configure(String item) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "item=" + item);
	}

	@AfterEach
	void removeConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	// The lines the stand-in item renderers print.
	static List<String> draws(Runnable render) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		render.run();
		System.setOut(out);
		// Splits on line breaks, so each println from a renderer is one entry, and a render that
		// draws nothing gives an empty list.
		return printed.toString().lines().toList();
	}

	static List<String> drawsOf(class_1309 entity) {
		// Tick delta 1, a fresh identity matrix stack and no vertex consumers.
		return draws(() -> new class_922<>(CONTEXT, new class_583<>(), 0.5f).method_4054(entity, 0, 1, new class_4587(), null, 0));
	}

	@Test
	void configuredItemIsChosenAndAnIdThatNamesNoItemGivesTheEmptyStack() throws Exception {
		configure("minecraft:apple");
		assertEquals("minecraft:apple", BreadityConfig.getItem().toString());
		configure("minecraft:no_such_item");
		assertTrue(BreadityConfig.getItem().method_7960());
	}

	@Test
	void livingEntityIsDrawnOnceAsTheItemAtItsScaleAndNeverAsItsModel() {
		class_1309 entity = new class_1309();
		entity.scale = 2;
		// Entity scale 2 shows as -2, -2 and 2 on the diagonal and a y translation of 3.002, which
		// is twice 1.501.
		assertEquals(List.of("held item renderer: minecraft:bread [-2.0 0.0 0.0 0.0 0.0 -2.0 0.0 0.0 0.0 0.0 2.0 0.0 0.0 3.002 0.0 1.0]"), drawsOf(entity));
	}

	@Test
	void dragonIsDrawnAsTheItemAt16TimesItsScaleTurnedByItsSegmentsAndNotAtAllWhenTheItemIsEmpty() throws Exception {
		class_1510 dragon = new class_1510();
		dragon.scale = 2;
		// With scale 2, each nonzero entry of the expected matrix is 32, which is 16 times 2.
		dragon.segments[7][0] = 90;
		dragon.segments[5][1] = 9;
		Runnable render = () -> new class_895(CONTEXT).method_3936(dragon, 0, 1, new class_4587(), null, 0);
		assertEquals(List.of("item renderer: minecraft:bread [0.0 0.0 -32.0 0.0 -32.0 0.0 0.0 0.0 0.0 32.0 0.0 0.0 0.0 0.0 0.0 1.0]"), draws(render));
		configure("minecraft:no_such_item");
		assertEquals(List.of(), draws(render));
	}

	@Test
	void breadFeatureRendererAddsOnlyItsOwnScaleOnEachAxis() {
		class_1309 entity = new class_1309();
		entity.scale = 2;
		// Arguments 1, 0.5 and 2 appear as -1, 0.5 and -2 on the diagonal, and the entity's scale
		// of 2 does not show.
		BreadFeatureRenderer<class_1309, class_583<class_1309>> feature = new BreadFeatureRenderer<>(null, null, 1, 0.5f, 2, new class_759());
		assertEquals(List.of("held item renderer: minecraft:bread [-1.0 0.0 0.0 0.0 0.0 0.5 0.0 0.0 0.0 0.0 -2.0 0.0 0.0 0.0 0.0 1.0]"), draws(() -> feature.method_4199(new class_4587(), null, 0, entity, 0, 0, 1, 0, 0, 0)));
	}

	@Test
	void riderTurnsWithinReachOfItsVehicleASleeperShiftsAgainstItsDirectionAndASpectatorIsNotDrawn() {
		class_1309 rider = new class_1309();
		rider.vehicle = new class_1309();
		rider.field_6241 = 100;
		class_1309 standing = new class_1309();
		// 85 from the head at most, then 20% of that toward it.
		standing.field_6283 = 32;
		// From head yaw 100 the body goes to 100 - 85 = 15, then to 15 + 0.2 × (100 - 15) = 32,
		// the yaw given to standing.
		assertEquals(drawsOf(standing), drawsOf(rider));
		rider.pose = class_4050.field_18078;
		rider.sleepingDirection = class_2350.field_11034;
		// East has x offset 1 and z offset 0, so only x shifts, to -1.52.
		assertTrue(drawsOf(rider).get(0).endsWith(" -1.52 1.501 0.0 1.0]"));
		rider.spectator = true;
		assertEquals(List.of(), drawsOf(rider));
	}
}
