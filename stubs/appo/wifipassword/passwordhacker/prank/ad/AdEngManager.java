// Stand-in for the ad SDK's ad engine: not the real SDK, it shows no ad and only lets the app's
// code run.
package appo.wifipassword.passwordhacker.prank.ad;

import android.content.Context;

public class AdEngManager {

	private static final AdEngManager INSTANCE = new AdEngManager();

	public static AdEngManager getAdInstance(Context context) {
		return INSTANCE;
	}

	public void startAdEngine() {
	}

	public void showAds(boolean show) {
	}

	public void isBackground(boolean background) {
	}

	public void resumeAdEng() {
	}

	public void stopAdsNow() {
	}
}
