// Stand-in for the .NET for Android runtime's TypeManager: creates the managed object of a peer.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class TypeManager {
	static final Map<String, Supplier<Object>> types = new ConcurrentHashMap<> ();
	static final Map<Object, Object> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	// What the managed app does for each of its types; the peers never call it.
	public static void register (String typeName, Supplier<Object> type)
	{
		types.put (typeName, type);
	}

	/**
	 * Ignores sig and parameterList, which the real runtime uses to choose and call the managed
	 * constructor.
	 */
	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		Supplier<Object> type = types.get (typeName);
		if (type == null)
			throw new IllegalArgumentException ("no managed type " + typeName);
		peers.put (instance, type.get ());
	}

	static Object managed (Object instance)
	{
		return peers.get (instance);
	}
}
