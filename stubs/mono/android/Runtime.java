package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Stand-in of Xamarin's Runtime: register binds each n_ native of a peer to a trampoline of runtime.c,
 * whose invoke runs the method of that name less n_ (case ignored) on the peer's managed object.
 */
public class Runtime
{
	private static native void registerNative (Class<?> peerClass, String name, String signature);

	/**
	 * Parses the methods text and binds each native here; Xamarin's register is itself native and
	 * hands the text to the managed runtime.
	 */
	public static void register (String managedType, Class<?> peerClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			String[] fields = line.split (":");
			if (fields.length > 1)
				registerNative (peerClass, fields[0], fields[1]);
		}
	}

	// The trampolines' calls, one a shape of native method
	static boolean invoke (Object peer) throws Throwable
	{
		return dispatch (peer);
	}

	static boolean invoke (Object peer, Object arg) throws Throwable
	{
		return dispatch (peer, arg);
	}

	static boolean invoke (Object peer, int number, Object first, Object second) throws Throwable
	{
		return dispatch (peer, number, first, second);
	}

	/** Finds the n_ native frame that led here and runs the managed method it stands for. */
	private static boolean dispatch (Object peer, Object... args) throws Throwable
	{
		StackWalker.StackFrame nativeFrame = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.filter (f -> f.isNativeMethod () && f.getMethodName ().startsWith ("n_")).findFirst ())
			.orElseThrow ();
		String name = nativeFrame.getMethodName ().substring (2);
		Class<?>[] parameterTypes = nativeFrame.getMethodType ().parameterArray ();
		Object managed = TypeManager.managedObjectOf (peer);
		for (Method method : managed.getClass ().getMethods ())
			if (method.getName ().equalsIgnoreCase (name) && Arrays.equals (method.getParameterTypes (), parameterTypes))
				// A method handle, unlike Method.invoke, lets managed exceptions through unwrapped.
				return Boolean.TRUE.equals (MethodHandles.lookup ().unreflect (method).bindTo (managed).invokeWithArguments (args));
		throw new UnsatisfiedLinkError (managed.getClass ().getName () + " has no method " + name);
	}
}
