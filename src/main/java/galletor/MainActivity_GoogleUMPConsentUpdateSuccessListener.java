/*
 * Receives the UMP callback for a successful consent information update and forwards it to the
 * managed nested type ArkCalc.MainActivity+GoogleUMPConsentUpdateSuccessListener. It does this
 * through a native method bound when the class loads. Construction activates that managed peer,
 * and refList holds objects the runtime pins here.
 */
package galletor;

public class MainActivity_GoogleUMPConsentUpdateSuccessListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The ()V signature means no arguments and no return value, so the managed handler learns
		// of success only by being called.
		__md_methods = 
			"n_onConsentInfoUpdateSuccess:()V:GetOnConsentInfoUpdateSuccessHandler:Xamarin.Google.UserMesssagingPlatform.IConsentInformationOnConsentInfoUpdateSuccessListenerInvoker, Xamarin.Google.UserMessagingPlatform\n" +
			"";
		mono.android.Runtime.register ("ArkCalc.MainActivity+GoogleUMPConsentUpdateSuccessListener, ArkCalc", MainActivity_GoogleUMPConsentUpdateSuccessListener.class, __md_methods);
	}


	public MainActivity_GoogleUMPConsentUpdateSuccessListener ()
	{
		super ();
		// Subclasses skip this activation and activate their own managed type instead.
		if (getClass () == MainActivity_GoogleUMPConsentUpdateSuccessListener.class)
			mono.android.TypeManager.Activate ("ArkCalc.MainActivity+GoogleUMPConsentUpdateSuccessListener, ArkCalc", "", this, new java.lang.Object[] {  });
	}


	public void onConsentInfoUpdateSuccess ()
	{
		n_onConsentInfoUpdateSuccess ();
	}

	private native void n_onConsentInfoUpdateSuccess ();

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
