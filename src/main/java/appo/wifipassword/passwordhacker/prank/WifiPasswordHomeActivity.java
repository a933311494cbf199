/*
 * Drives the home screen. Creating it loads the home layout, wires the hack, help, share and
 * privacy controls, then shows the privacy dialog on first run or starts the ad engine straight
 * away. Acceptance is stored in the "privacypolicy" preferences under "accepted". The privacy
 * button checks that flag before setting it, so the opening interstitial runs only once. Resume,
 * pause and destroy switch the shared ad engine between foreground, background and stopped. The
 * back key opens an exit dialog instead of leaving at once.
 */
package appo.wifipassword.passwordhacker.prank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import appo.wifipassword.passwordhacker.prank.ad.AdEngManager;

public class WifiPasswordHomeActivity extends Activity{
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		
		new Splash().AddSlider(WifiPasswordHomeActivity.this);
		
		Button hack = (Button) findViewById(R.id.hacknow);
		Button help = (Button) findViewById(R.id.help);
		Button share = (Button) findViewById(R.id.share);
		
		hack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Starts the main activity on top; this screen stays on the back stack and is
				// resumed on return.
				Intent i = new Intent(WifiPasswordHomeActivity.this,WifiPasswordMainActivity.class);
				WifiPasswordHomeActivity.this.startActivity(i);
			}
		});
		
		help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setDialog();
			}
		});
		
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The share text is the app name followed by the store link.
				String locationUrl = "Hey Check it out " + getString(R.string.app_name) +
				
				":https://play.google.com/store/apps/details?id=appo.wifipassword.passwordhacker.prank";

		    	Intent share = new Intent(Intent.ACTION_SEND);		 
		    	share.setType("text/plain");
		    	share.putExtra(Intent.EXTRA_TEXT,locationUrl);	
		    
		    	// The chooser asks the user to pick a target app on every share, titled "Select".
		    	startActivity(Intent.createChooser(share, "Select")); 
			}
		});
		
			
		FrameLayout privacy = (FrameLayout) findViewById(R.id.privacyframe);
		
		privacy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showPrivacyDialog();
			}
		});
		
		// show Privacy Policy dialog
		
		if(!isPrivacyChecked()){
			
			// First run: the ad engine is not started here but in the dialog's accept handler.
			showPrivacyDialog();
		}
		else{
			
			// Already accepted: show the opening interstitial and start ads without asking again.
			new Splash().ShowInterstitalBegining(WifiPasswordHomeActivity.this);
			AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).startAdEngine();
		}
	}
	
	
	@Override
	public void onBackPressed() {
		
		// A new exit dialog is built on every back press.
		final Dialog dialog = new Dialog(WifiPasswordHomeActivity.this, R.style.customDialog);

		dialog.setContentView(R.layout.exitdialog);


		TextView body = (TextView) dialog.findViewById(R.id.body);


		body.setText("Are you sure you want to exit this application ?");


		Button exit = (Button) dialog.findViewById(R.id.exit);

		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// finish() does not stop this method, so dismiss still runs before the activity is
				// torn down.
				WifiPasswordHomeActivity.this.finish();

				dialog.dismiss();

			}
		});


		Button rateus = (Button) dialog.findViewById(R.id.rateus);

		rateus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens the store page with whatever app handles the link; the exit dialog stays
				// open behind it.
				Intent in = new Intent(Intent.ACTION_VIEW);
				in.setData(Uri.parse("https://play.google.com/store/apps/details?id=appo.wifipassword.passwordhacker.prank"));
				startActivity(in);

			}
		});

		// This button only dismisses the dialog; the exit button above also finishes the activity.
		Button cancel = (Button) dialog.findViewById(R.id.exit_cancel);


		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();

			}
		});




		dialog.show();

	}
	
	public void setDialog() {
      // Reuses the prank layout for help: textView2 is hidden and textView1 and textView4 get the
      // help text.
      final  Dialog dialog = new Dialog(WifiPasswordHomeActivity.this, R.style.customDialog);

		dialog.setContentView(R.layout.prank);
		
		TextView title = (TextView) dialog.findViewById(R.id.textView1);
		TextView body = (TextView) dialog.findViewById(R.id.textView2);
		TextView body3 = (TextView) dialog.findViewById(R.id.textView3);
		TextView body4 = (TextView) dialog.findViewById(R.id.textView4);
		title.setText("Help");
		body.setVisibility(View.GONE);
		body4.setText(getResources().getString(R.string.app_name)+" is a prank application. You can easily prank with your friends that you can get every wifi password. It is simple just click on password button. You can see wifi list with name and security type of wifi click on any item then after some processing you will get prank password and Have a fun !!!");		
		
		WifiPasswordUtility.setTypeface(WifiPasswordHomeActivity.this, body);
		WifiPasswordUtility.setTypeface(WifiPasswordHomeActivity.this, body3);
		WifiPasswordUtility.setTypeface(WifiPasswordHomeActivity.this, body4);
		WifiPasswordUtility.setTypeface(WifiPasswordHomeActivity.this, title);
		
		ImageView cancel = (ImageView) dialog.findViewById(R.id.cancimg);

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dialog.dismiss();

			}
		});
		

		
	
		dialog.show();

	}
	
	@Override
	protected void onResume() {
		// Ads are shown, marked foreground and resumed before Adcounter runs; super is called
		// last.
		AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).showAds(true);
		AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).isBackground(false);
		AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).resumeAdEng();
		
	
		new Splash().Adcounter(WifiPasswordHomeActivity.this);
		super.onResume();
	}

	
	@Override
	protected void onPause() {
		
		// Pausing only hides ads and marks the background; the engine is stopped in onDestroy
		// alone.
		AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).showAds(false);
		AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).isBackground(true);
		
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		
	
		AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).stopAdsNow();
		super.onDestroy();
	}
	
	
	
	
	/* showing privacy policy dialog */

	private void showPrivacyDialog() {

		// Neither outside touches nor cancel close this dialog, so only the button or the handled
		// back key can.
		final Dialog dialog = new Dialog(WifiPasswordHomeActivity.this);

		// A transparent window background, so only the layout's own background shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.privacy_dialog);

		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);


		WebView wv = (WebView) dialog.findViewById(R.id.privacyweb);
		wv.loadUrl("file:///android_asset/privacypolicy.html");

		Button button = (Button) dialog.findViewById(R.id.privacyaccept);

		// When reopened from the privacy frame after acceptance, the button reads "Back" but runs
		// the same handler.
		if(isPrivacyChecked())
			button.setText("Back");

		final ScrollView sv = (ScrollView) dialog.findViewById(R.id.privacy_scroll);

		Handler handler = new Handler();
		// After one second, scrolls to 20 px below the scroll view's top offset; with a top of 0
		// it scrolls to y = 20.
		handler.postDelayed(new Runnable() {
			public void run() {
				sv.smoothScrollTo(0, sv.getTop() + 20);
			}
		}, 1000L);

		button.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View v) {

				// This must be checked before setPrivacyChecked below; swapping them would skip
				// the first interstitial.
				if(!isPrivacyChecked())
					new Splash().ShowInterstitalBegining(WifiPasswordHomeActivity.this);

				// Runs on every click, including "Back" after acceptance.
				AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).startAdEngine();

				setPrivacyChecked();
				dialog.dismiss();


			}
		});

		// Any dismissal, by the button or otherwise, resumes the ad engine.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

				AdEngManager.getAdInstance(WifiPasswordHomeActivity.this).resumeAdEng();
			}
		});



		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override

			public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {


				boolean stat=false;
				// Back is consumed on both key down and up, but onBackPressed runs only on
				// ACTION_UP, so one press opens one exit dialog.
				if (keyCode == KeyEvent.KEYCODE_BACK) {

					if (event.getAction() == KeyEvent.ACTION_UP) {

						onBackPressed();

					}

					stat = true;

				}

				return stat;
			}
		});


		WindowManager.LayoutParams lp_ok = new WindowManager.LayoutParams();

		lp_ok.copyFrom(dialog.getWindow().getAttributes());

		lp_ok.width = WindowManager.LayoutParams.MATCH_PARENT;

		// Full width and 35% of the screen height; a 1920 px screen gives (int)(1920 × 0.35) = 672
		// px.
		int screen_h = getWindowManager().getDefaultDisplay().getHeight();

		lp_ok.height = (int) (screen_h*0.35f);

		dialog.show();

		// The size is applied after the first show, and show is then called once more.
		dialog.getWindow().setAttributes(lp_ok);

		dialog.show();

	}


	
	
	/*set and get privacy preference*/
	
	private boolean isPrivacyChecked()
	{
		
		// These keys must match the ones in setPrivacyChecked, or acceptance would never be read
		// back.
		String ACCEPTED = "accepted";
		String PrivacyPolicy = "privacypolicy";
		
		boolean status =false;
		
		SharedPreferences sp;

		sp = getSharedPreferences(PrivacyPolicy, Context.MODE_PRIVATE);

		// Only a stored true returns true. A stored false returns false, and a missing key writes
		// false and also returns false.
		if(sp.contains(ACCEPTED)){

			status = sp.getBoolean(ACCEPTED, false);
			
		}
		else{

			sp = getSharedPreferences(PrivacyPolicy, Context.MODE_PRIVATE);

			SharedPreferences.Editor edit = sp.edit();

			edit.putBoolean(ACCEPTED, false);

			// commit writes synchronously, so the key exists on the next call.
			edit.commit();
			
		}
		
		return status;
		
	}
	
	private void setPrivacyChecked()
	{
		
		String ACCEPTED = "accepted";
		String PrivacyPolicy = "privacypolicy";
		SharedPreferences sp;
		
		sp = getSharedPreferences(PrivacyPolicy, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putBoolean(ACCEPTED, true);
		// A synchronous write, so an isPrivacyChecked call right after this sees true.
		edit.commit();
		
		
	}

}
