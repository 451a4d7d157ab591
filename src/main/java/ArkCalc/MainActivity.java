/*
 * Keeps the state behind the galletor.MainActivity peer: a chosen food, eight food counts, a
 * picture index, a narcotics count and two countdown timers addressed by index. Click handlers
 * change a field and then call refresh, which writes all of the state into whichever of its views
 * the current layout holds, so one method serves every screen. show and back switch layouts and
 * record the current one in screen. Food, picture and counts are saved in the activity's
 * preferences at onPause and read back at onCreate, while timer minutes are saved on leaving the
 * settings screen. Calls to AppCompatActivity go through base, and UMP consent listeners reach
 * this object through listener.
 */
package ArkCalc;

import static java.lang.invoke.MethodType.methodType;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.ump.*;
import java.lang.invoke.*;
import mono.android.TypeManager;

/**
 * The managed side of galletor.MainActivity, which TypeManager creates for the peer. Each public
 * method runs the peer's native of its name less n_.
 */
public class MainActivity
{
	/**
	 * Index i here, in counts and in R.array.foods is one food, which btnAddFood1 to btnAddFood8
	 * raise in order; counts takes its length from this array.
	 */
	static final int[] countViews = { R.id.count1, R.id.count2, R.id.count3, R.id.count4, R.id.count5, R.id.count6, R.id.count7, R.id.count8 };

	// The two timers by index; a permission request's code is the index of the timer whose alarm asked
	static final int NARCOTICS = 0, STARVE = 1;
	/**
	 * These parallel arrays are indexed by NARCOTICS or STARVE, so each timer needs an entry in
	 * every one of them.
	 */
	static final int[] timeViews = { R.id.narcoticsTime, R.id.starveTime };
	static final int[] alarmButtons = { R.id.btnAlarmNarco, R.id.btnAlarmStarve };
	static final int[] minuteFields = { R.id.narcoticsMinutes, R.id.starveMinutes };
	static final int[] endedTexts = { R.string.narcotics_ended, R.string.starve_ended };
	static final String[] minuteSettings = { "narcoticsMinutes", "starveMinutes" };
	static final int[] defaultMinutes = { 5, 10 };
	final galletor.MainActivity activity;
	/**
	 * Alarms start off in each new instance and are never saved.
	 */
	final boolean[] alarms = new boolean[2];
	final CountDownTimer[] countdowns = new CountDownTimer[2];
	SharedPreferences preferences;
	TypedArray pictures;
	/**
	 * screen is the layout last passed to show; food indexes R.array.foods, with -1 meaning none
	 * chosen; narcoticsGiven is never saved, so it restarts at 0 with each instance.
	 */
	int screen, food, picture, narcoticsGiven;
	final int[] counts = new int[countViews.length];

	public MainActivity (Object peer)
	{
		activity = (galletor.MainActivity) peer;
	}

	/** Runs AppCompatActivity's method on the peer without virtual dispatch, as C#'s base.Method () does. */
	Object base (String name, MethodType type, Object... args) throws Throwable
	{
		// findSpecial with galletor.MainActivity as caller picks AppCompatActivity's
		// implementation; calling the method on activity would run the peer's override, which
		// leads back here and recurses without end.
		return MethodHandles.privateLookupIn (galletor.MainActivity.class, MethodHandles.lookup ())
			.findSpecial (AppCompatActivity.class, name, type, galletor.MainActivity.class)
			.bindTo (activity).invokeWithArguments (args);
	}

	public void onCreate (Bundle savedInstanceState) throws Throwable
	{
		// The base call comes first because show calls getSupportActionBar, which relies on
		// AppCompat's onCreate having run.
		base ("onCreate", methodType (void.class, Bundle.class), savedInstanceState);
		preferences = activity.getPreferences (0);
		pictures = activity.getResources ().obtainTypedArray (R.array.pictures);
		// With nothing saved, no food is chosen, the first picture shows and every count is 0.
		food = preferences.getInt ("food", -1);
		picture = preferences.getInt ("picture", 0);
		for (int i = 0; i < counts.length; i++)
			counts[i] = preferences.getInt ("count" + i, 0);
		show (R.layout.main);
		// The listeners are created as peers, and listener gives each one's managed object this
		// instance before UMP can call it.
		UserMessagingPlatform.getConsentInformation (activity).requestConsentInfoUpdate (activity,
			listener (new galletor.MainActivity_GoogleUMPConsentUpdateSuccessListener ()),
			listener (new galletor.MainActivity_GoogleUMPConsentUpdateFailureListener ()));
	}

	public void onPause () throws Throwable
	{
		base ("onPause", methodType (void.class));
		// Only food, picture and counts are kept; timers, alarms and narcoticsGiven are lost with
		// the instance.
		SharedPreferences.Editor editor = preferences.edit ().putInt ("food", food).putInt ("picture", picture);
		for (int i = 0; i < counts.length; i++)
			editor.putInt ("count" + i, counts[i]);
		editor.apply ();
	}

	public void onResume () throws Throwable
	{
		base ("onResume", methodType (void.class));
		refresh ();
	}

	public void onDestroy () throws Throwable
	{
		// Cancelling first keeps ticks and finish calls from reaching an activity that is being
		// destroyed.
		stop (NARCOTICS);
		stop (STARVE);
		base ("onDestroy", methodType (void.class));
	}

	public void onBackPressed () throws Throwable
	{
		// Back leaves the app only from the main screen; any other screen returns to it.
		if (screen == R.layout.main)
			base ("onBackPressed", methodType (void.class));
		else
			back ();
	}

	public boolean onOptionsItemSelected (MenuItem item) throws Throwable
	{
		if (item.getItemId () != android.R.id.home)
			return (boolean) base ("onOptionsItemSelected", methodType (boolean.class, MenuItem.class), item);
		back ();
		return true;
	}

	public void buttonBreedingCrump (View view)
	{
		back ();
	}

	/** Shows a screen: any but the main one has the action bar's Up arrow. */
	void show (int layout)
	{
		// screen is set first so back and onBackPressed see the new layout; refresh runs last
		// because it finds views in the layout just set.
		screen = layout;
		activity.setContentView (layout);
		activity.getSupportActionBar ().setDisplayHomeAsUpEnabled (layout != R.layout.main);
		refresh ();
	}

	/** Returns to the main screen, saving the taming settings when they are left. */
	void back ()
	{
		// The fields are read before show replaces the layout, since findViewById no longer finds
		// them afterwards.
		if (screen == R.layout.settings)
			for (int timer : new int[] { NARCOTICS, STARVE })
				try {
					// Each timer has its own try, so an unreadable narcotics field still lets the
					// starve minutes be saved; "" keeps the stored value, "2" stores 2.
					String minutes = ((TextView) activity.findViewById (minuteFields[timer])).getText ().toString ();
					preferences.edit ().putInt (minuteSettings[timer], Integer.parseInt (minutes)).apply ();
				} catch (NumberFormatException e) {
					// An empty or unreadable field keeps the value it had
				}
		show (R.layout.main);
	}

	/** Shows the state in those of its views that the current screen has. */
	void refresh ()
	{
		// Views absent from the current layout are skipped by setText, so every screen can be
		// refreshed with all the state.
		setText (R.id.chosenFood, food < 0 ? "" : activity.getResources ().getStringArray (R.array.foods)[food]);
		for (int i = 0; i < counts.length; i++)
			setText (countViews[i], String.valueOf (counts[i]));
		ImageView image = activity.findViewById (R.id.picture);
		if (image != null)
			image.setImageResource (pictures.getResourceId (picture, 0));
		setText (R.id.narcoticsGiven, activity.getString (R.string.narcotics_given, narcoticsGiven));
		for (int timer : new int[] { NARCOTICS, STARVE })
			setText (alarmButtons[timer], activity.getString (alarms[timer] ? R.string.alarm_on : R.string.alarm_off));
	}

	void setText (int viewId, String text)
	{
		// findViewById gives null for a view the current layout lacks, and that text is then
		// dropped.
		TextView view = activity.findViewById (viewId);
		if (view != null)
			view.setText (text);
	}

	void choose (int food)
	{
		this.food = food;
		refresh ();
	}

	public void btnKibble (View view)
	{
		choose (0);
	}

	public void btnMejo (View view)
	{
		choose (1);
	}

	public void btnFleisch (View view)
	{
		choose (2);
	}

	public void btnberries (View view)
	{
		choose (3);
	}

	public void btnprimefish (View view)
	{
		choose (4);
	}

	public void btnrawfish (View view)
	{
		choose (5);
	}

	public void btnrawmutton (View view)
	{
		choose (6);
	}

	public void btncookedlamb (View view)
	{
		choose (7);
	}

	void add (int food)
	{
		counts[food]++;
		refresh ();
	}

	public void btnAddFood1 (View view)
	{
		add (0);
	}

	public void btnAddFood2 (View view)
	{
		add (1);
	}

	public void btnAddFood3 (View view)
	{
		add (2);
	}

	public void btnAddFood4 (View view)
	{
		add (3);
	}

	public void btnAddFood5 (View view)
	{
		add (4);
	}

	public void btnAddFood6 (View view)
	{
		add (5);
	}

	public void btnAddFood7 (View view)
	{
		add (6);
	}

	public void btnAddFood8 (View view)
	{
		add (7);
	}

	public void btnSummary (View view)
	{
		String[] foods = activity.getResources ().getStringArray (R.array.foods);
		StringBuilder added = new StringBuilder ();
		int total = 0;
		// Only foods with a count are listed: counts 2 and 1 at indices 0 and 2 give two lines and
		// a total of 3, and the summary text gets the lines, the total and the chosen food's name,
		// or - when none.
		for (int i = 0; i < counts.length; i++)
			if (counts[i] > 0) {
				added.append (foods[i]).append (": ").append (counts[i]).append ('\n');
				total += counts[i];
			}
		String message = total == 0 ? activity.getString (R.string.nothing_added)
			: activity.getString (R.string.summary, added, total, food < 0 ? "-" : foods[food]);
		new AlertDialog.Builder (activity).setMessage (message).show ();
	}

	void open (int address)
	{
		activity.startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse (activity.getString (address))));
	}

	public void btnACALCWEB (View view)
	{
		open (R.string.link_web);
	}

	public void btnPatchnotesPC (View view)
	{
		open (R.string.link_pc);
	}

	public void btnPatchnotesXBOX (View view)
	{
		open (R.string.link_xbox);
	}

	public void btnPatchnotesPS4 (View view)
	{
		open (R.string.link_ps4);
	}

	public void btnPatchnotesSOTF (View view)
	{
		open (R.string.link_sotf);
	}

	public void btnWiki (View view)
	{
		open (R.string.link_wiki);
	}

	public void btnVersion (View view) throws Exception
	{
		String version = activity.getPackageManager ().getPackageInfo (activity.getPackageName (), 0).versionName;
		Toast.makeText (activity, version, Toast.LENGTH_LONG).show ();
	}

	public void btnPicChange_Click (View view)
	{
		// The index wraps at the array's end: with two pictures it goes 0, 1, 0.
		picture = (picture + 1) % pictures.length ();
		refresh ();
	}

	public void btnNarcoticsTimer (View view)
	{
		show (R.layout.narcotics);
	}

	public void btnStarveTimer (View view)
	{
		show (R.layout.starve);
	}

	public void btnKibbleRezepte (View view)
	{
		show (R.layout.kibble);
	}

	public void btnSaddle (View view)
	{
		show (R.layout.saddle);
	}

	public void btnBreeding (View view)
	{
		show (R.layout.breeding);
	}

	public void btnTamingSettings (View view)
	{
		// show comes first so the fields exist; they then show the stored minutes, or the defaults
		// 5 and 10.
		show (R.layout.settings);
		for (int timer : new int[] { NARCOTICS, STARVE })
			setText (minuteFields[timer], String.valueOf (minutes (timer)));
	}

	public void btnTimerStartClick (View view)
	{
		start (NARCOTICS);
	}

	public void btnTimerStopClick (View view)
	{
		stop (NARCOTICS);
	}

	public void btnGiveNacroClick (View view)
	{
		narcoticsGiven++;
		start (NARCOTICS);
		refresh ();
	}

	public void btnStarveTimerStartClick (View view)
	{
		start (STARVE);
	}

	public void btnStarveTimerStopClick (View view)
	{
		stop (STARVE);
	}

	/** Turns an alarm off, or on once POST_NOTIFICATIONS is granted, asking for it if need be. */
	void toggleAlarm (int timer)
	{
		// Turning off never needs the permission, turning on does; without it a request is made
		// with the timer index as its code, and the alarm stays off until
		// onRequestPermissionsResult.
		if (alarms[timer] || activity.checkSelfPermission (Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
			alarms[timer] = !alarms[timer];
		else
			activity.requestPermissions (new String[] { Manifest.permission.POST_NOTIFICATIONS }, timer);
		refresh ();
	}

	public void btnAlarmNarco (View view)
	{
		toggleAlarm (NARCOTICS);
	}

	public void btnAlarmStarve (View view)
	{
		toggleAlarm (STARVE);
	}

	/**
	 * requestCode is the timer index toggleAlarm sent; only the first result is read because one
	 * permission was asked.
	 */
	public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults)
	{
		// Both arrays are empty when the request was interrupted: the alarm stays off then
		alarms[requestCode] = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
		refresh ();
	}

	int minutes (int timer)
	{
		return preferences.getInt (minuteSettings[timer], defaultMinutes[timer]);
	}

	/** Counts the timer's minutes down, shown as mm:ss; at zero with its alarm on, a notification names it. */
	void start (int timer)
	{
		// Cancelling the old countdown first keeps two from ticking into the same view when a
		// timer restarts.
		stop (timer);
		countdowns[timer] = new CountDownTimer (minutes (timer) * 60000L, 1000)
		{
			@Override
			public void onTick (long millisUntilFinished)
			{
				// Seconds are rounded up so the full length shows first: 299999 ms gives 300 s,
				// 05:00, and 239000 ms gives 239 s, 03:59.
				long seconds = (millisUntilFinished + 999) / 1000;
				setText (timeViews[timer], String.format ("%02d:%02d", seconds / 60, seconds % 60));
			}

			@Override
			public void onFinish ()
			{
				// CountDownTimer calls onFinish instead of a last onTick, so 00:00 is shown here.
				onTick (0);
				if (alarms[timer]) {
					NotificationManager manager = activity.getSystemService (NotificationManager.class);
					manager.createNotificationChannel (new NotificationChannel ("timers", activity.getString (R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
					// The notification id is the timer index, so a later end of the same timer
					// replaces its notification.
					manager.notify (timer, new Notification.Builder (activity, "timers")
						.setSmallIcon (android.R.drawable.ic_lock_idle_alarm).setContentTitle (activity.getString (endedTexts[timer])).build ());
				}
			}
		}.start ();
	}

	void stop (int timer)
	{
		if (countdowns[timer] != null)
			countdowns[timer].cancel ();
	}

	/** Hands the managed object of a new listener peer this activity, as C#'s new Listener (this) would. */
	<T> T listener (T peer)
	{
		((ConsentListener) TypeManager.managedObjectOf (peer)).owner = this;
		return peer;
	}

	/**
	 * owner stays null until listener sets it, so these objects must be reached through listener
	 * before UMP calls them.
	 */
	static class ConsentListener
	{
		MainActivity owner;

		void showError (FormError formError)
		{
			Toast.makeText (owner.activity, formError.getMessage (), Toast.LENGTH_LONG).show ();
		}
	}

	public static class GoogleUMPConsentUpdateSuccessListener extends ConsentListener
	{
		public GoogleUMPConsentUpdateSuccessListener (Object peer)
		{
		}

		public void onConsentInfoUpdateSuccess ()
		{
			// The form is loaded only while one is available; its dismissed and failure listeners
			// also go through listener so that they get owner.
			if (UserMessagingPlatform.getConsentInformation (owner.activity).isConsentFormAvailable ())
				UserMessagingPlatform.loadConsentForm (owner.activity,
					form -> form.show (owner.activity, owner.listener (new galletor.MainActivity_GoogleUMPConsentFormDismissedListener ())),
					owner.listener (new galletor.MainActivity_GoogleUMPFormLoadFailureListener ()));
		}
	}

	public static class GoogleUMPConsentUpdateFailureListener extends ConsentListener
	{
		public GoogleUMPConsentUpdateFailureListener (Object peer)
		{
		}

		public void onConsentInfoUpdateFailure (FormError formError)
		{
			showError (formError);
		}
	}

	public static class GoogleUMPFormLoadFailureListener extends ConsentListener
	{
		public GoogleUMPFormLoadFailureListener (Object peer)
		{
		}

		public void onConsentFormLoadFailure (FormError formError)
		{
			showError (formError);
		}
	}

	public static class GoogleUMPConsentFormDismissedListener extends ConsentListener
	{
		public GoogleUMPConsentFormDismissedListener (Object peer)
		{
		}

		public void onConsentFormDismissed (FormError formError)
		{
			// A null error means the form closed normally, so nothing is shown.
			if (formError != null)
				showError (formError);
		}
	}
}
