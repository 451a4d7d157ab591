package com.google.android.ump;

/** Stand-in of Google's UMP FormError: the error a consent update or form reports. */
public class FormError
{
	/**
	 * Only a message is kept; Google's FormError also has an error code.
	 */
	private final String message;

	public FormError (String message)
	{
		this.message = message;
	}

	public String getMessage ()
	{
		return message;
	}
}
