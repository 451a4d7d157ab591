package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in of Google's UMP ConsentInformation: a form is available until consent is recorded. */
public class ConsentInformation
{
	public interface OnConsentInfoUpdateSuccessListener
	{
		void onConsentInfoUpdateSuccess ();
	}

	public interface OnConsentInfoUpdateFailureListener
	{
		void onConsentInfoUpdateFailure (FormError formError);
	}

	final SharedPreferences preferences;

	ConsentInformation (Context context)
	{
		preferences = context.getSharedPreferences ("ump", Context.MODE_PRIVATE);
	}

	public void requestConsentInfoUpdate (Activity activity, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure)
	{
		// The listener runs before returning; Google's method takes request parameters and answers
		// later, after a network request.
		FormError error = UserMessagingPlatform.nextUpdateError;
		UserMessagingPlatform.nextUpdateError = null;
		if (error == null)
			success.onConsentInfoUpdateSuccess ();
		else
			failure.onConsentInfoUpdateFailure (error);
	}

	public boolean isConsentFormAvailable ()
	{
		return !preferences.getBoolean ("consented", false);
	}
}
