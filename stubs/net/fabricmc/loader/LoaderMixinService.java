// Stand-in for Fabric Loader's Mixin service: serves the class path to the real Mixin library.
package net.fabricmc.loader;

import java.io.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class LoaderMixinService extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService
{
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

	private record Key(String name) implements IPropertyKey {}

	IMixinTransformer createTransformer()
	{
		return getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	@Override
	public String getName()
	{
		return "Fabric Loader stand-in";
	}

	@Override
	public boolean isValid()
	{
		return true;
	}

	@Override
	public MixinEnvironment.Phase getInitialPhase()
	{
		return MixinEnvironment.Phase.DEFAULT;
	}

	@Override
	public IClassProvider getClassProvider()
	{
		// Null here, while Fabric Loader's Mixin service returns itself as the class provider.
		return null;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider()
	{
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider()
	{
		return null;
	}

	@Override
	public IClassTracker getClassTracker()
	{
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail()
	{
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents()
	{
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer()
	{
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name)
	{
		return ModLoader.PARENT.getResourceAsStream(name);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, transform, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException
	{
		ClassNode node = new ClassNode();
		// The transform flag is ignored, so the raw class file is always returned; Fabric Loader's
		// service runs its transformers when asked.
		new ClassReader(ModLoader.read(name)).accept(node, flags);
		return node;
	}

	@Override
	public IPropertyKey resolveKey(String name)
	{
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key)
	{
		return getProperty(key, null);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value)
	{
		PROPERTIES.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T fallback)
	{
		return (T) PROPERTIES.getOrDefault(key, fallback);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String fallback)
	{
		return Objects.toString(getProperty(key), fallback);
	}
}
