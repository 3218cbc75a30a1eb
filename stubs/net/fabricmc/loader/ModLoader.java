// Stand-in for Fabric Loader: boots the real Mixin library, weaves the game's classes and starts the mods.
package net.fabricmc.loader;

import java.io.*;

import com.google.gson.*;

import net.fabricmc.api.ClientModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class ModLoader extends ClassLoader
{
	static final ClassLoader PARENT = ModLoader.class.getClassLoader();
	private static final String[] WOVEN = {"net.minecraft.", "net.fabricmc.fabric.", "com.dralaren."};
	private static ModLoader instance;

	private final IMixinTransformer transformer;

	private ModLoader(IMixinTransformer transformer)
	{
		super(PARENT);
		this.transformer = transformer;
	}

	/** Starts the loader once: mixins added, entrypoints called. */
	public static synchronized ModLoader start() throws Exception
	{
		if(instance != null) return instance;
		JsonObject mod = new JsonParser().parse(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();

		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for(JsonElement config : mod.getAsJsonArray("mixins"))
			Mixins.addConfiguration(config.getAsString());
		instance = new ModLoader(((LoaderMixinService) MixinService.getService()).createTransformer());

		// Only client entrypoints are run; Fabric Loader runs the main entrypoints before them.
		for(JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
		{
			((ClientModInitializer) instance.loadClass(entrypoint.getAsString())
				.getDeclaredConstructor().newInstance()).onInitializeClient();
		}
		return instance;
	}

	/** Starts the loader, then the game's main class args[0]. */
	public static void main(String[] args) throws Exception
	{
		start().loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
	}

	static byte[] read(String name) throws ClassNotFoundException
	{
		try(InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			if(in != null) return in.readAllBytes();
		}
		catch(IOException e)
		{
			throw new ClassNotFoundException(name, e);
		}
		throw new ClassNotFoundException(name);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		synchronized(getClassLoadingLock(name))
		{
			Class<?> loaded = findLoadedClass(name);
			if(loaded != null) return loaded;
			for(String prefix : WOVEN)
			{
				if(name.startsWith(prefix))
				{
					byte[] bytes = transformer.transformClassBytes(name, name, read(name));
					return defineClass(name, bytes, 0, bytes.length);
				}
			}
			return super.loadClass(name, resolve);
		}
	}
}
