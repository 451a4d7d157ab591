package galletor;

/**
 * Receives the UMP callback raised when a consent form fails to load and forwards its FormError to
 * the managed nested type ArkCalc.MainActivity+GoogleUMPFormLoadFailureListener. It does this
 * through a native method bound when the class loads. Construction activates that managed peer,
 * and refList holds objects the runtime pins here.
 */
public class MainActivity_GoogleUMPFormLoadFailureListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The fourth field names the invoker type nested under UserMessagingPlatform, matching the
		// Java interface nested in that class.
		__md_methods = 
			"n_onConsentFormLoadFailure:(Lcom/google/android/ump/FormError;)V:GetOnConsentFormLoadFailure_Lcom_google_android_ump_FormError_Handler:Xamarin.Google.UserMesssagingPlatform.UserMessagingPlatform/IOnConsentFormLoadFailureListenerInvoker, Xamarin.Google.UserMessagingPlatform\n" +
			"";
		mono.android.Runtime.register ("ArkCalc.MainActivity+GoogleUMPFormLoadFailureListener, ArkCalc", MainActivity_GoogleUMPFormLoadFailureListener.class, __md_methods);
	}


	public MainActivity_GoogleUMPFormLoadFailureListener ()
	{
		super ();
		// Subclasses skip this activation and activate their own managed type instead.
		if (getClass () == MainActivity_GoogleUMPFormLoadFailureListener.class)
			mono.android.TypeManager.Activate ("ArkCalc.MainActivity+GoogleUMPFormLoadFailureListener, ArkCalc", "", this, new java.lang.Object[] {  });
	}


	public void onConsentFormLoadFailure (com.google.android.ump.FormError formError)
	{
		// The FormError describing the load failure is forwarded unchanged.
		n_onConsentFormLoadFailure (formError);
	}

	private native void n_onConsentFormLoadFailure (com.google.android.ump.FormError formError);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
