/*
 * Native half of the mono.android stand-in, loaded as a JVM agent (-agentpath): the JVM then finds
 * its symbols for every class loader, so each Robolectric sandbox can use it. It keeps no state.
 */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

/* Calls the Runtime.invoke overload of the given signature; a failed lookup throws on return. */
static jboolean call_invoke (JNIEnv *env, const char *signature, ...)
{
	/* From a native method, FindClass uses that method's class loader: the sandbox's Runtime. */
	jclass runtime = (*env)->FindClass (env, "mono/android/Runtime");
	jmethodID invoke = runtime ? (*env)->GetStaticMethodID (env, runtime, "invoke", signature) : NULL;
	if (invoke == NULL)
		return JNI_FALSE;
	va_list args;
	va_start (args, signature);
	jboolean result = (*env)->CallStaticBooleanMethodV (env, runtime, invoke, args);
	va_end (args);
	return result;
}

/* The trampolines, one a shape of native method; a void method ignores the result. */
static jboolean no_arguments (JNIEnv *env, jobject peer)
{
	return call_invoke (env, "(Ljava/lang/Object;)Z", peer);
}

static jboolean one_object (JNIEnv *env, jobject peer, jobject arg)
{
	return call_invoke (env, "(Ljava/lang/Object;Ljava/lang/Object;)Z", peer, arg);
}

static jboolean int_and_two_objects (JNIEnv *env, jobject peer, jint number, jobject first, jobject second)
{
	return call_invoke (env, "(Ljava/lang/Object;ILjava/lang/Object;Ljava/lang/Object;)Z", peer, number, first, second);
}

/* The trampoline for a JNI signature such as "(Landroid/view/View;)V", or NULL if none fits. */
static void *trampoline_for (const char *signature)
{
	const char *close = strchr (signature, ')');
	if (close == NULL || (close[1] != 'V' && close[1] != 'Z'))
		return NULL;
	if (close == signature + 1)
		return no_arguments;
	if (strncmp (signature, "(I[Ljava/lang/String;[I)", 24) == 0)
		return int_and_two_objects;
	if (signature[1] == 'L' && strchr (signature, ';') == close - 1)
		return one_object;
	return NULL;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNative (JNIEnv *env, jclass runtime, jclass peer_class, jstring name, jstring signature)
{
	const char *method_name = (*env)->GetStringUTFChars (env, name, NULL);
	const char *method_signature = (*env)->GetStringUTFChars (env, signature, NULL);
	void *trampoline = trampoline_for (method_signature);
	if (trampoline) {
		JNINativeMethod method = { (char *) method_name, (char *) method_signature, trampoline };
		(*env)->RegisterNatives (env, peer_class, &method, 1); /* throws NoSuchMethodError on a bad entry */
	} else {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsatisfiedLinkError"), method_signature);
	}
	(*env)->ReleaseStringUTFChars (env, name, method_name);
	(*env)->ReleaseStringUTFChars (env, signature, method_signature);
}

/* Required of an -agentpath library; there is nothing to set up. */
JNIEXPORT jint JNICALL Agent_OnLoad (JavaVM *vm, char *options, void *reserved)
{
	return JNI_OK;
}
