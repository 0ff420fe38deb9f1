// Forge stand-in, not Forge.
package net.minecraftforge.common.config;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import io.github.classgraph.*;

/** Reads and writes config/<modid>.cfg: one Name=value line per field, a String[] as a comma list. */
public class ConfigManager {
	public static File dir = new File("config");
	private static final Map<Field, Object> defaults = new HashMap<>();

	public static void sync(String modid, Config.Type type) {
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			for (Class<?> config : scan.getClassesWithAnnotation(Config.class.getName()).loadClasses())
				if (config.getAnnotation(Config.class).modid().equals(modid))
					sync(config, new File(dir, modid + ".cfg"));
		} catch (IOException | IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void sync(Class<?> config, File file) throws IOException, IllegalAccessException {
		Map<String, String> read = new HashMap<>();
		if (file.exists())
			for (String line : Files.readAllLines(file.toPath()))
				if (!line.startsWith("#") && line.contains("="))
					read.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
		StringBuilder out = new StringBuilder();
		for (Field field : config.getFields()) {
			String name = field.isAnnotationPresent(Config.Name.class) ? field.getAnnotation(Config.Name.class).value() : field.getName();
			defaults.putIfAbsent(field, field.get(null));
			String text = read.get(name);
			Object value = defaults.get(field);
			// Only int, boolean and String[] fields are parsed, and any other type gets the raw
			// string; Forge also reads doubles, enums and nested categories, and writes typed
			// entries inside category blocks.
			if (text != null && field.getType() == int.class)
				value = Integer.valueOf(text);
			else if (text != null && field.getType() == boolean.class)
				value = Boolean.valueOf(text);
			else if (text != null && field.getType() == String[].class)
				value = text.isEmpty() ? new String[0] : text.split("\\s*,\\s*");
			else if (text != null)
				value = text;
			Config.RangeInt range = field.getAnnotation(Config.RangeInt.class);
			if (range != null)
				value = Math.max(range.min(), Math.min(range.max(), (Integer) value));
			field.set(null, value);
			if (field.isAnnotationPresent(Config.Comment.class))
				out.append("# ").append(field.getAnnotation(Config.Comment.class).value()).append('\n');
			out.append(name).append('=').append(value instanceof String[] ? String.join(",", (String[]) value) : value).append('\n');
		}
		dir.mkdirs();
		Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
	}
}
