// Stand-in for the ad SDK's Splash (sliders and interstitials): not the real SDK, it shows no ad
// and only lets the app's code run.
package appo.wifipassword.passwordhacker.prank;

import android.app.Activity;

public class Splash {

	public void AddSlider(Activity activity) {
	}

	public void ShowInterstitalBegining(Activity activity) {
	}

	public void Adcounter(Activity activity) {
	}
}
