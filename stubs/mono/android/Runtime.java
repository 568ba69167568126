// Stand-in for the .NET for Android runtime: binds each peer class's native methods to managed handlers
// and, through the Agent, carries their calls to the managed objects that TypeManager activated.
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime {
	// peer class -> native name and JNI signature -> managed method name
	static final Map<Class<?>, Map<String, String>> bindings = new ConcurrentHashMap<> ();

	/**
	 * managedType is unused here, whereas the real runtime uses it to find the managed type whose
	 * handlers it binds. This version keeps only each entry's handler name, so
	 * GetOnContentChange_…Handler becomes OnContentChange.
	 */
	public static void register (String managedType, Class<?> nativeClass, String methods)
	{
		Map<String, String> bound = new HashMap<> ();
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			// n_name:JNI signature:handler getter:connector type, assembly
			String[] parts = entry.split (":", 4);
			if (!declares (nativeClass, parts [0], parts [1]))
				throw new NoSuchMethodError (nativeClass.getName () + "." + parts [0] + parts [1]);
			// Get<Method>_<signature>Handler names <Method>
			bound.put (parts [0] + parts [1], parts [2].substring (3, parts [2].indexOf ('_')));
		}
		bindings.put (nativeClass, bound);
	}

	static boolean declares (Class<?> type, String name, String signature)
	{
		for (Method method : type.getDeclaredMethods ())
			if (method.getName ().equals (name) && org.objectweb.asm.Type.getMethodDescriptor (method).equals (signature))
				return true;
		return false;
	}

	// What each native method of a peer does once the Agent has rewritten it.
	public static void invoke (Object self, Class<?> declaring, String name, String signature, Object[] args) throws Throwable
	{
		Map<String, String> bound = bindings.get (declaring);
		String handler = bound == null ? null : bound.get (name + signature);
		if (handler == null)
			throw new UnsatisfiedLinkError (declaring.getName () + "." + name + signature);
		Object managed = TypeManager.managed (self);
		if (managed == null)
			throw new IllegalStateException ("no managed object for " + self.getClass ().getName ());
		for (Method method : managed.getClass ().getMethods ())
			if (method.getName ().equals (handler) && method.getParameterCount () == args.length)
				try {
					method.setAccessible (true);
					method.invoke (managed, args);
					return;
				} catch (InvocationTargetException e) {
					throw e.getCause ();
				}
		throw new UnsatisfiedLinkError (managed.getClass ().getName () + " has no " + handler);
	}
}
