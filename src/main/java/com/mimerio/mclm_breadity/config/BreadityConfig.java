package com.mimerio.mclm_breadity.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** The item drawn in place of each entity, chosen in config/mclm_breadity.properties. */
public class BreadityConfig {
	private static final Path FILE = Path.of("config", "mclm_breadity.properties");

	// An id that names no item gives air, the empty stack.
	public static class_1799 getItem() {
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(FILE)) {
			properties.load(reader);
		} catch (IOException e) {
			// No file: bread.
		}
		return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(properties.getProperty("item", "minecraft:bread"))));
	}
}
