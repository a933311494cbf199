/*
 * Robolectric tests of the Wi-Fi screen. Each test sets the Wi-Fi state, connection or scan
 * results through the shadow of the shared WifiManager before opening the screen. The screen is
 * opened from the home screen's hack button, and the tests then read visibility and text of its
 * views. The main looper is idled after setup so posted work and broadcasts have run before any
 * assertion. The last test polls in real time because the fake hack steps come from a
 * java.util.Timer, outside the looper Robolectric drives.
 */
package appo.wifipassword.passwordhacker.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * State is set through this manager's shadow before openWifiScreen, and the screen is expected
	 * to read it.
	 */
	private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication()
			.getSystemService(Context.WIFI_SERVICE);

	/** Opens the Wi-Fi screen the way the home screen's hack button does. */
	private WifiPasswordMainActivity openWifiScreen() {
		WifiPasswordHomeActivity home = Robolectric.buildActivity(WifiPasswordHomeActivity.class).setup().get();
		home.findViewById(R.id.hacknow).performClick();
		// Robolectric records the started intent but does not launch it, so the Wi-Fi activity is
		// built from that intent here.
		WifiPasswordMainActivity screen = Robolectric.buildActivity(WifiPasswordMainActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		// Runs what the screen posted to the main thread during setup, such as scan handling,
		// before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/**
	 * Fills the public fields of a bare ScanResult; level is in dBm, so −30 is stronger than −80.
	 */
	private static ScanResult network(String ssid, String bssid, String capabilities, int level) {
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		result.BSSID = bssid;
		result.capabilities = capabilities;
		result.level = level;
		return result;
	}

	private static boolean shown(WifiPasswordMainActivity screen, int id) {
		// INVISIBLE and GONE both count as not shown.
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void wifiOffOffersToTurnItOn() {
		// Turned off before opening so the screen starts in its Wi-Fi-off state.
		wifi.setWifiEnabled(false);
		WifiPasswordMainActivity screen = openWifiScreen();
		assertEquals("Wifi is Off!!!", text(screen.getWindow().getDecorView(), R.id.nowifi));
		assertTrue(shown(screen, R.id.onwifi));
		assertFalse(shown(screen, R.id.progressBarcheck));

		// After Wi-Fi is switched on, the spinner must replace the button while the screen waits
		// for a scan.
		screen.findViewById(R.id.onwifi).performClick();
		assertTrue(wifi.isWifiEnabled());
		assertTrue(shown(screen, R.id.progressBarcheck));
		assertFalse(shown(screen, R.id.onwifi));
	}

	@Test
	public void scanListsConnectedNetworkFirstThenStrongest() {
		// The connected BSSID belongs to "Home", the weakest network at −90, so only the connected
		// rule can put it first.
		shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setBssid("00:00:00:00:00:04").build());
		shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
				network("Weak", "00:00:00:00:00:01", "[WEP]", -80),
				network("Strong", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -30),
				network("Middle", "00:00:00:00:00:03", "[WPA2-EAP-CCMP][ESS]", -50),
				network("Home", "00:00:00:00:00:04", "[ESS]", -90))));
		WifiPasswordMainActivity screen = openWifiScreen();

		ListView list = (ListView) screen.findViewById(R.id.listView1);
		assertTrue(shown(screen, R.id.listView1));
		assertFalse(shown(screen, R.id.progressBarcheck));
		ListAdapter rows = list.getAdapter();
		// After the connected network, rows go by level: −30, then −50, then −80. Each detail
		// follows its capabilities: PSK, EAP and WEP by name, and "[ESS]" alone reads as "Open".
		String[][] expected = { { "Home", "Open" }, { "Strong", "PSK" }, { "Middle", "EAP" }, { "Weak", "WEP" } };
		assertEquals(expected.length, rows.getCount());
		for (int i = 0; i < expected.length; i++) {
			// A null convertView makes the adapter build each row fresh.
			View row = rows.getView(i, null, list);
			assertEquals(expected[i][0], text(row, R.id.title));
			assertEquals(expected[i][1], text(row, R.id.detail));
		}
	}

	@Test
	public void emptyScanSaysNoWifi() {
		// One network is present at first, so the list is showing before it empties.
		shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(network("Gone", "00:00:00:00:00:05", "[ESS]", -90))));
		WifiPasswordMainActivity screen = openWifiScreen();
		// The network leaves: its row must not stay on screen to be tapped.
		shadowOf(wifi).setScanResults(new ArrayList<ScanResult>());
		// The shadow posts no broadcast for an empty scan; the radio would, so the test sends it.
		screen.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No Wifi Available", text(screen.getWindow().getDecorView(), R.id.nowifi));
		assertTrue(shown(screen, R.id.nowifi));
		assertFalse(shown(screen, R.id.listView1));
	}

	@Test
	public void tappingNetworkRunsFakeHackAndShowsPassword() throws Exception {
		shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
				network("Cafe", "aa:bb:zz:dd:ee:ff", "[WPA2-PSK-CCMP][ESS]", -40))));
		WifiPasswordMainActivity screen = openWifiScreen();
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// Position 0 and id 0 fire the list's item listener as a tap would; the hack overlay must
		// appear.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertTrue(shown(screen, R.id.frame));

		// The steps come from a java.util.Timer, one every 600 ms; the dialog comes at step 15.
		Dialog dialog = null;
		// Polls for up to 20 s, sleeping 100 ms and then idling so work the timer posted to the
		// main thread runs. At 600 ms per step, step 15 lands near 9000 ms. Only a dialog with
		// textView1 counts, which passes over the home screen's privacy dialog. A timeout leaves
		// dialog null, and the next line throws.
		for (long end = System.currentTimeMillis() + 20000; dialog == null && System.currentTimeMillis() < end;) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			Dialog latest = ShadowDialog.getLatestDialog();
			if (latest != null && latest.findViewById(R.id.textView1) != null) {
				dialog = latest;
			}
		}
		assertTrue(dialog.isShowing());
		assertTrue(text(screen.getWindow().getDecorView(), R.id.tvv).startsWith("fetching SSID Cafe details..."));
		// By now the lines have outgrown the overlay, and each step scrolls down to the last one.
		assertTrue(((ScrollView) screen.findViewById(R.id.scrollView1)).getScrollY() > 0);
		assertEquals("Wifi Password", text(dialog.getWindow().getDecorView(), R.id.textView1));
		assertEquals("Cafe", text(dialog.getWindow().getDecorView(), R.id.textView2));
		assertEquals("aa:bb:zz:dd:ee:ff", text(dialog.getWindow().getDecorView(), R.id.textView3));
		// The password line begins with a newline.
		assertEquals("\nPassword:iijj##44", text(dialog.getWindow().getDecorView(), R.id.textView4));

		dialog.findViewById(R.id.cancimg).performClick();
		assertFalse(dialog.isShowing());
		// Closing the dialog must also hide the overlay.
		assertFalse(shown(screen, R.id.frame));
	}
}
