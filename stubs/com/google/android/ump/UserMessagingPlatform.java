package com.google.android.ump;

import android.content.Context;

/** Stand-in of Google's UMP entry point: it hands out the consent information and loads forms. */
public class UserMessagingPlatform
{
	public interface OnConsentFormLoadSuccessListener
	{
		void onConsentFormLoadSuccess (ConsentForm form);
	}

	public interface OnConsentFormLoadFailureListener
	{
		void onConsentFormLoadFailure (FormError formError);
	}

	/** Set only by a test's own call: the next consent update, or form load, fails with it. */
	public static FormError nextUpdateError, nextLoadError;

	public static ConsentInformation getConsentInformation (Context context)
	{
		return new ConsentInformation (context);
	}

	public static void loadConsentForm (Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure)
	{
		// Answers before returning, whereas Google's loadConsentForm fetches the form and calls
		// back later.
		FormError error = nextLoadError;
		nextLoadError = null;
		if (error == null)
			success.onConsentFormLoadSuccess (new ConsentForm ());
		else
			failure.onConsentFormLoadFailure (error);
	}
}
