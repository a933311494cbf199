package appo.wifipassword.passwordhacker.prank;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

public class WifiPasswordUtility {

	/** The TAG variable describes the name*/
	public static String TAG = "Wifi Hacker";
	
	/**
	 * Logging the message on logcat
	 * 
	 * @param msg
	 *            the msg
	 * 
	 */
	public static void logV(String msg) {
		Log.v(TAG, msg);
	}


	public static void setTypeface(Context context, TextView tv) {
		// The font is reloaded from assets on every call. If loading fails, the view keeps its
		// default typeface.
		try{
			// Load font from assets folder
			Typeface tf = Typeface.createFromAsset(context.getAssets(),
					"opensans.ttf");
			// Associate font with your TextView
			tv.setTypeface(tf);
		} catch (Exception e){
			
		}
	 }
	
}
