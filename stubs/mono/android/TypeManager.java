package mono.android;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in of Xamarin's TypeManager: creates the managed object behind each Java peer. */
public class TypeManager
{
	private static final Map<Object, Object> managedObjects = new WeakHashMap<> ();

	/**
	 * The managed type "Ns.Type+Nested, Assembly" is the Java class Ns.Type$Nested, built from the
	 * peer followed by the arguments; their count picks the constructor.
	 */
	public static void Activate (String typeName, String signature, Object peer, Object[] args)
	{
		// The signature is ignored and the constructor picked by argument count alone; Xamarin's
		// Activate uses the signature to find it.
		String className = typeName.substring (0, typeName.indexOf (',')).replace ('+', '$');
		Object[] constructorArgs = new Object[args.length + 1];
		constructorArgs[0] = peer;
		System.arraycopy (args, 0, constructorArgs, 1, args.length);
		try {
			for (Constructor<?> constructor : Class.forName (className).getConstructors ())
				if (constructor.getParameterCount () == constructorArgs.length) {
					managedObjects.put (peer, constructor.newInstance (constructorArgs));
					return;
				}
			throw new NoSuchMethodException (className + " has no constructor for " + typeName);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException ("Cannot activate " + typeName, e);
		}
	}

	public static Object managedObjectOf (Object peer)
	{
		return managedObjects.get (peer);
	}
}
