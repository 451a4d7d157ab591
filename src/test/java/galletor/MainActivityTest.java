/*
 * Drives the activity in Robolectric, clicking views by id and calling the back, option and
 * permission callbacks directly, then checks the texts, dialogs, toasts, intents and notifications
 * that result. start builds a fresh activity and replaces controller and activity, so every helper
 * acts on the latest instance, and a test may call it again to check what survives a restart.
 * Timers run by idling the main looper for a span of time, and the static error fields of
 * UserMessagingPlatform decide how the consent steps of the next start end.
 */
package galletor;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import ArkCalc.R;
import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;
import com.google.android.ump.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest
{
	ActivityController<MainActivity> controller;
	MainActivity activity;

	void start ()
	{
		// setup runs create, start and resume, so the consent steps and the first refresh are done
		// before a test clicks.
		controller = Robolectric.buildActivity (MainActivity.class).setup ();
		activity = controller.get ();
	}

	void click (int id)
	{
		activity.findViewById (id).performClick ();
	}

	String text (int id)
	{
		return ((TextView) activity.findViewById (id)).getText ().toString ();
	}

	String summary ()
	{
		click (R.id.btnSummary);
		return shadowOf (ShadowAlertDialog.getLatestAlertDialog ()).getMessage ().toString ();
	}

	@Test
	public void startShowsTheMainScreenAndRunsTheLifecycle ()
	{
		start ();
		assertNotNull (activity.findViewById (R.id.chosenFood));
		// Destroy stops two timers that never started, which stop skips.
		controller.pause ().resume ().pause ().stop ().destroy ();
	}

	@Test
	public void chosenFoodAddedFoodAndSummaryAreShownAndKept ()
	{
		start ();
		assertEquals ("No food added yet.", summary ());
		click (R.id.btnKibble);
		// A second choice replaces the first, so food ends as index 1, Mejoberries.
		click (R.id.btnMejo);
		click (R.id.btnAddFood1);
		click (R.id.btnAddFood1);
		click (R.id.btnAddFood3);
		assertEquals ("Mejoberries", text (R.id.chosenFood));
		assertEquals ("2", text (R.id.count1));
		// Counts are 2 at index 0 and 1 at index 2, giving two lines, a total of 2 + 1 = 3 and the
		// chosen food last.
		assertEquals ("Kibble: 2\nRaw meat: 1\nTotal: 3\nFeeding: Mejoberries", summary ());
		controller.pause ().stop ().destroy ();
		// Pause saved food and counts, and the new activity reads them back in onCreate.
		start ();
		assertEquals ("Mejoberries", text (R.id.chosenFood));
		assertEquals ("1", text (R.id.count3));
	}

	@Test
	public void linkOpensItsAddress ()
	{
		start ();
		click (R.id.btnWiki);
		Intent intent = shadowOf (activity).getNextStartedActivity ();
		assertEquals (Intent.ACTION_VIEW, intent.getAction ());
		assertEquals (activity.getString (R.string.link_wiki), intent.getDataString ());
	}

	@Test
	public void versionShowsTheVersionName ()
	{
		start ();
		click (R.id.btnVersion);
		assertEquals ("1.0", ShadowToast.getTextOfLatestToast ());
	}

	@Test
	public void pictureStepsOnAndWrapsRound ()
	{
		start ();
		ImageView picture = activity.findViewById (R.id.picture);
		click (R.id.btnPicChange);
		assertEquals (R.drawable.picture2, shadowOf (picture.getDrawable ()).getCreatedFromResId ());
		click (R.id.btnPicChange);
		// The second click wraps, as the array's two entries make (1 + 1) % 2 = 0.
		assertEquals (R.drawable.picture1, shadowOf (picture.getDrawable ()).getCreatedFromResId ());
	}

	@Test
	public void screensOpenShowTheirTextAndGoBackToTheMainScreen ()
	{
		start ();
		click (R.id.btnMejo);
		for (int screen : new int[] { R.id.btnNarcoticsTimer, R.id.btnStarveTimer, R.id.btnKibbleRezepte, R.id.btnSaddle, R.id.btnBreeding, R.id.btnTamingSettings }) {
			click (screen);
			assertNull (activity.findViewById (R.id.chosenFood));
			activity.onBackPressed ();
			// Back restores the main layout, whose refresh shows the food chosen before leaving.
			assertEquals ("Mejoberries", text (R.id.chosenFood));
		}
		click (R.id.btnBreeding);
		click (R.id.buttonBreedingCrump);
		click (R.id.btnKibbleRezepte);
		TextView info = (TextView) ((ViewGroup) activity.findViewById (android.R.id.content)).getChildAt (0);
		assertEquals (activity.getString (R.string.kibble), info.getText ().toString ());
		// An item other than Up goes to AppCompat, which returns false; Up returns to main and
		// gives true.
		assertFalse (activity.onOptionsItemSelected (new RoboMenuItem (R.id.btnSaddle)));
		assertTrue (activity.onOptionsItemSelected (new RoboMenuItem (android.R.id.home)));
		assertNotNull (activity.findViewById (R.id.chosenFood));
		activity.onBackPressed ();
		// On the main screen back falls through to the base handler, which finishes the activity.
		assertTrue (activity.isFinishing ());
	}

	@Test
	public void narcoticsTimerCountsDownRestartsAndStops ()
	{
		start ();
		click (R.id.btnNarcoticsTimer);
		click (R.id.btnTimerStart);
		idleMainLooper (61, SECONDS);
		// The default 5 minutes are 300 s; 61 s later about 239000 ms remain, and (239000 + 999) /
		// 1000 = 239 s shows 03:59.
		assertEquals ("03:59", text (R.id.narcoticsTime));
		click (R.id.btnGiveNarcotics);
		idleMainLooper ();
		// Giving narcotics restarts the full 5 minutes, whose rounded-up first tick shows 05:00.
		assertEquals ("05:00", text (R.id.narcoticsTime));
		assertEquals ("Narcotics given: 1", text (R.id.narcoticsGiven));
		click (R.id.btnTimerStop);
		idleMainLooper (10, SECONDS);
		assertEquals ("05:00", text (R.id.narcoticsTime));
	}

	@Test
	public void settingsAreUsedByTheNextTimerAndAnEmptyFieldKeepsItsValue ()
	{
		start ();
		// The first pass stores 2; the second leaves the field empty, which fails to parse and
		// keeps 2, so both passes start at 02:00.
		for (String minutes : new String[] { "2", "" }) {
			click (R.id.btnTamingSettings);
			((TextView) activity.findViewById (R.id.narcoticsMinutes)).setText (minutes);
			activity.onBackPressed ();
			click (R.id.btnNarcoticsTimer);
			click (R.id.btnTimerStart);
			idleMainLooper ();
			assertEquals ("02:00", text (R.id.narcoticsTime));
			activity.onBackPressed ();
		}
	}

	@Test
	public void starveTimerNotifiesOnlyWithItsAlarmOn ()
	{
		start ();
		shadowOf (activity.getApplication ()).grantPermissions (Manifest.permission.POST_NOTIFICATIONS);
		ShadowNotificationManager notifications = shadowOf (activity.getSystemService (NotificationManager.class));
		click (R.id.btnStarveTimer);
		click (R.id.btnStarveStart);
		// The default 10 minutes run out with the alarm still off, so nothing is posted.
		idleMainLooper (10, MINUTES);
		assertEquals ("00:00", text (R.id.starveTime));
		assertEquals (0, notifications.size ());
		click (R.id.btnAlarmStarve);
		assertEquals ("Alarm: on", text (R.id.btnAlarmStarve));
		click (R.id.btnStarveStart);
		idleMainLooper (10, MINUTES);
		assertEquals ("Starve timer ended", shadowOf (notifications.getAllNotifications ().get (0)).getContentTitle ());
	}

	@Test
	public void alarmIsOnOnlyOnceThePermissionIsGranted ()
	{
		start ();
		click (R.id.btnNarcoticsTimer);
		// No grant is held here, so the click asks for POST_NOTIFICATIONS with request code 0, the
		// narcotics timer.
		click (R.id.btnAlarmNarco);
		String[] permission = shadowOf (activity).getLastRequestedPermission ().requestedPermissions;
		assertEquals (Manifest.permission.POST_NOTIFICATIONS, permission[0]);
		// -1 is PERMISSION_DENIED, the empty arrays are an interrupted request and 0 is
		// PERMISSION_GRANTED; only the last turns the alarm on.
		activity.onRequestPermissionsResult (0, permission, new int[] { -1 });
		assertEquals ("Alarm: off", text (R.id.btnAlarmNarco));
		activity.onRequestPermissionsResult (0, new String[0], new int[0]);
		assertEquals ("Alarm: off", text (R.id.btnAlarmNarco));
		activity.onRequestPermissionsResult (0, permission, new int[] { 0 });
		assertEquals ("Alarm: on", text (R.id.btnAlarmNarco));
	}

	@Test
	public void consentIsAskedOnceAndItsFailuresShowTheirMessage ()
	{
		// The update succeeds and no consent is recorded, so the form is loaded and its failure is
		// toasted.
		UserMessagingPlatform.nextLoadError = new FormError ("form failed");
		start ();
		assertEquals ("form failed", ShadowToast.getTextOfLatestToast ());
		// The update fails and is toasted, and the form step is skipped.
		UserMessagingPlatform.nextUpdateError = new FormError ("update failed");
		start ();
		assertEquals ("update failed", ShadowToast.getTextOfLatestToast ());
		// Both steps succeed, and showing the form records consent.
		start ();
		UserMessagingPlatform.nextLoadError = new FormError ("not loaded");
		// No form is available any more, so the load never runs, its error stays unused and the
		// last toast is still the update error.
		start ();
		UserMessagingPlatform.nextLoadError = null;
		assertEquals ("update failed", ShadowToast.getTextOfLatestToast ());
	}
}
