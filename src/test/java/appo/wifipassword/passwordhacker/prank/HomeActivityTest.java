/*
 * Robolectric tests that drive the home screen through clicks, key events and back presses, then
 * check the dialogs it shows, the intents it starts and the preference it writes. Each test builds
 * a fresh activity through start(). Tests that need the first-start privacy dialog out of the way
 * use startAccepted(). ShadowDialog.getLatestDialog() is how every test reaches the dialog its
 * last action opened, so the order of clicks decides which dialog is inspected.
 */
package appo.wifipassword.passwordhacker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Both the share text and the rate button are expected to carry this exact store link.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=appo.wifipassword.passwordhacker.prank";

	/**
	 * setup() runs create, start and resume, so any dialog opened in those callbacks is already
	 * showing on return.
	 */
	private WifiPasswordHomeActivity start() {
		return Robolectric.buildActivity(WifiPasswordHomeActivity.class).setup().get();
	}

	/** Starts the home screen and accepts the privacy policy, as a first start asks. */
	private WifiPasswordHomeActivity startAccepted() {
		WifiPasswordHomeActivity home = start();
		// Relies on the privacy dialog being the latest one shown during setup; if another dialog
		// came after it, this lookup would hit the wrong dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.privacyaccept).performClick();
		return home;
	}

	/**
	 * The unchecked cast needs id to name a TextView or subclass in the dialog; an id missing from
	 * it makes findViewById return null and getText throw.
	 */
	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void privacyPolicyShowsOnFirstStartOnly() {
		WifiPasswordHomeActivity home = start();
		Dialog privacy = ShadowDialog.getLatestDialog();
		assertTrue(privacy.isShowing());
		WebView page = (WebView) privacy.findViewById(R.id.privacyweb);
		assertEquals("file:///android_asset/privacypolicy.html", shadowOf(page).getLastLoadedUrl());

		privacy.findViewById(R.id.privacyaccept).performClick();
		assertFalse(privacy.isShowing());
		// Accepting must store "accepted" as true in the "privacypolicy" preferences, which the
		// next start reads.
		assertTrue(home.getSharedPreferences("privacypolicy", Context.MODE_PRIVATE).getBoolean("accepted", false));

		start();
		// The second start must open no new dialog, so the latest dialog is still the first one.
		assertSame(privacy, ShadowDialog.getLatestDialog());
	}

	@Test
	public void privacyPolicyReopensWithBackAndBackInsideAsksToExit() {
		WifiPasswordHomeActivity home = startAccepted();
		// Once accepted, the policy reopens from privacyframe, and the same accept button now
		// reads "Back".
		home.findViewById(R.id.privacyframe).performClick();
		Dialog privacy = ShadowDialog.getLatestDialog();
		assertTrue(privacy.isShowing());
		assertEquals("Back", ((Button) privacy.findViewById(R.id.privacyaccept)).getText().toString());

		// Back inside the policy must open a separate exit dialog while the policy stays showing
		// beneath it.
		privacy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Dialog exit = ShadowDialog.getLatestDialog();
		assertNotSame(privacy, exit);
		assertEquals("Are you sure you want to exit this application ?", text(exit, R.id.body));
		assertTrue(privacy.isShowing());
	}

	@Test
	public void hackNowOpensWifiScreen() {
		// No acceptance here: the click goes straight to the button under the open privacy dialog.
		WifiPasswordHomeActivity home = start();
		home.findViewById(R.id.hacknow).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(WifiPasswordMainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void helpShowsHelpInAppFontAndCloses() {
		WifiPasswordHomeActivity home = startAccepted();
		home.findViewById(R.id.help).performClick();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertEquals("Help", text(help, R.id.textView1));
		assertTrue(text(help, R.id.textView4).startsWith(home.getString(R.string.app_name) + " is a prank application."));
		// Typeface equality shows the body text uses the same font as the title.
		assertEquals(((TextView) help.findViewById(R.id.textView4)).getTypeface(),
				((TextView) help.findViewById(R.id.textView1)).getTypeface());

		help.findViewById(R.id.cancimg).performClick();
		assertFalse(help.isShowing());
	}

	@Test
	public void shareSendsNameAndStoreLinkThroughChooser() {
		WifiPasswordHomeActivity home = start();
		home.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// No space follows the colon before the link.
		assertEquals("Hey Check it out " + home.getString(R.string.app_name) + ":" + STORE,
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backAsksToExitAndEachButtonDoesItsOwnJob() {
		WifiPasswordHomeActivity home = startAccepted();
		home.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to exit this application ?", text(dialog, R.id.body));

		dialog.findViewById(R.id.rateus).performClick();
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());

		dialog.findViewById(R.id.exit_cancel).performClick();
		assertFalse(dialog.isShowing());
		// Cancel only dismisses; the activity keeps running.
		assertFalse(home.isFinishing());

		home.onBackPressed();
		// Each back press builds a new dialog, so it is fetched again; the old reference is
		// already dismissed.
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.exit).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(home.isFinishing());
	}
}
