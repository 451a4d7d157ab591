package com.google.android.ump;

import android.app.Activity;

/** Stand-in of Google's UMP ConsentForm: showing it records consent and dismisses it without an error. */
public class ConsentForm
{
	public interface OnConsentFormDismissedListener
	{
		void onConsentFormDismissed (FormError formError);
	}

	public void show (Activity activity, OnConsentFormDismissedListener dismissed)
	{
		// Nothing is shown, unlike Google's form, which the user closes.
		new ConsentInformation (activity).preferences.edit ().putBoolean ("consented", true).apply ();
		dismissed.onConsentFormDismissed (null);
	}
}
