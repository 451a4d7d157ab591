/*
 * Receives the UMP callback for a failed consent information update and forwards its FormError to
 * the managed nested type ArkCalc.MainActivity+GoogleUMPConsentUpdateFailureListener. It does this
 * through a native method bound when the class loads. Construction activates the managed peer, and
 * refList holds the objects the runtime pins to this instance.
 */
package galletor;

public class MainActivity_GoogleUMPConsentUpdateFailureListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The fourth field names the managed invoker type and assembly used for this interface
		// method.
		__md_methods = 
			"n_onConsentInfoUpdateFailure:(Lcom/google/android/ump/FormError;)V:GetOnConsentInfoUpdateFailure_Lcom_google_android_ump_FormError_Handler:Xamarin.Google.UserMesssagingPlatform.IConsentInformationOnConsentInfoUpdateFailureListenerInvoker, Xamarin.Google.UserMessagingPlatform\n" +
			"";
		mono.android.Runtime.register ("ArkCalc.MainActivity+GoogleUMPConsentUpdateFailureListener, ArkCalc", MainActivity_GoogleUMPConsentUpdateFailureListener.class, __md_methods);
	}


	public MainActivity_GoogleUMPConsentUpdateFailureListener ()
	{
		super ();
		// Activation is skipped while a subclass is being built, so the subclass can activate its
		// own managed type.
		if (getClass () == MainActivity_GoogleUMPConsentUpdateFailureListener.class)
			mono.android.TypeManager.Activate ("ArkCalc.MainActivity+GoogleUMPConsentUpdateFailureListener, ArkCalc", "", this, new java.lang.Object[] {  });
	}


	public void onConsentInfoUpdateFailure (com.google.android.ump.FormError formError)
	{
		// The FormError, which describes why the update failed, is passed on unchanged.
		n_onConsentInfoUpdateFailure (formError);
	}

	private native void n_onConsentInfoUpdateFailure (com.google.android.ump.FormError formError);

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
