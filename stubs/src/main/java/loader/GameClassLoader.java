package loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

// Stand-in for the Fabric Loader, as the system class loader: it defines the game's and the mods' classes,
// with the mixins that fabric.mod.json lists.
public class GameClassLoader extends ClassLoader {
	private IMixinTransformer transformer;

	public GameClassLoader(ClassLoader parent) { super(parent); }

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("com.mimerio.") || findLoadedClass(name) != null) {
			return super.loadClass(name, resolve);
		}
		// Mixin starts on the first game or mod class requested, whereas Fabric Loader sets it up
		// at launch, before any game class loads.
		if (transformer == null) {
			transformer = startMixin();
		}
		byte[] bytes = transformer.transformClassBytes(name, name, Service.read(name));
		return defineClass(name, bytes, 0, bytes.length);
	}

	private IMixinTransformer startMixin() throws ClassNotFoundException {
		try {
			MixinBootstrap.init();
			// The side here is always the client; Fabric Loader takes the side from the
			// environment it runs in.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			for (URL mod : Collections.list(getParent().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(mod.openStream())) {
					// Each mixins entry is read as a plain string, while Fabric also accepts
					// objects naming a config and an environment.
					for (JsonElement config : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("mixins")) {
						Mixins.addConfiguration(config.getAsString());
					}
				}
			}
			var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			return Service.transformerFactory.createTransformer();
		} catch (Exception e) {
			throw new ClassNotFoundException("Mixin could not start", e);
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> properties = new HashMap<>();
		private static IMixinTransformerFactory transformerFactory;

		record Key(String name) implements IPropertyKey {}

		static byte[] read(String name) throws ClassNotFoundException {
			try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
				return in.readAllBytes();
			} catch (IOException | NullPointerException e) {
				throw new ClassNotFoundException(name, e);
			}
		}

		@Override
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformerFactory = factory;
			}
			super.offer(internal);
		}

		public String getName() { return "GameClassLoader"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }

		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(read(name.replace('/', '.'))).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(properties.getOrDefault(key, defaultValue)); }
	}
}
