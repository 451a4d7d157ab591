/*
 * Receives the UMP consent form's dismissal callback and hands it, with its FormError, to the
 * managed nested type ArkCalc.MainActivity+GoogleUMPConsentFormDismissedListener; the plus sign in
 * a .NET type name marks a nested type. The call goes through a native method registered when the
 * class loads. Each instance pairs with its managed peer on construction and keeps runtime-pinned
 * objects in refList.
 */
package galletor;

public class MainActivity_GoogleUMPConsentFormDismissedListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Unlike the activity's entries, this one has a fourth field naming the managed invoker
		// type and assembly that serve the interface callback.
		__md_methods = 
			"n_onConsentFormDismissed:(Lcom/google/android/ump/FormError;)V:GetOnConsentFormDismissed_Lcom_google_android_ump_FormError_Handler:Xamarin.Google.UserMesssagingPlatform.IConsentFormOnConsentFormDismissedListenerInvoker, Xamarin.Google.UserMessagingPlatform\n" +
			"";
		mono.android.Runtime.register ("ArkCalc.MainActivity+GoogleUMPConsentFormDismissedListener, ArkCalc", MainActivity_GoogleUMPConsentFormDismissedListener.class, __md_methods);
	}


	public MainActivity_GoogleUMPConsentFormDismissedListener ()
	{
		super ();
		if (getClass () == MainActivity_GoogleUMPConsentFormDismissedListener.class)
			mono.android.TypeManager.Activate ("ArkCalc.MainActivity+GoogleUMPConsentFormDismissedListener, ArkCalc", "", this, new java.lang.Object[] {  });
	}


	public void onConsentFormDismissed (com.google.android.ump.FormError formError)
	{
		// formError is forwarded as is, including when it is null.
		n_onConsentFormDismissed (formError);
	}

	private native void n_onConsentFormDismissed (com.google.android.ump.FormError formError);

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
