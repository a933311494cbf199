/*
 * Scans nearby Wi-Fi networks and lists them with the connected network first and the rest by
 * signal strength; tapping one plays a timed text animation and then shows a dialog with a
 * password string derived only from that network's BSSID. onCreate registers WifiReceiver for
 * scan-result broadcasts and calls checkWifi; each broadcast stores resultsList and calls
 * refreshList, which sorts the list, binds SimpleArrayAdapter and installs the tap handler. A tap
 * runs calculateNow, then a Timer whose fifteenth tick calls setDialog, and closing that dialog
 * starts another scan, which repeats the cycle. The list_show flag is shared between the tap
 * handler, the dialog and onResume to choose the showAds argument.
 */
package appo.wifipassword.passwordhacker.prank;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.method.ArrowKeyMovementMethod;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import appo.wifipassword.passwordhacker.prank.ad.AdEngManager;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class WifiPasswordMainActivity extends Activity {

	private TextView nowifitext;
	private Button btn;
	private TextView tvView;
	private WifiManager wifiManager;
	private WifiReceiver wifiReceiver;
	private ListView listView;
	private ProgressBar progressBar;
	private FrameLayout frame;
	private ImageView frameImg;
	private ScrollView scrollView;
	private ScanResult scanresult;
	private List<ScanResult> resultsList;
	private String passwordString = null;
    private SimpleArrayAdapter listAdapter;
    private List<ScanResult> sortedResultsList;
    private Timer timer;
    private long val;
	/**
	 * Forty symbols in a fixed order; calculateNow finds each BSSID character's index here,
	 * ignoring case, and emits the symbol a fixed distance further on, wrapping past the end.
	 */
	private String[] abcStrings = new String[]{"@","#","_","&","0", "1", "2", "3", "4","5", "6", "7", "8", "9","a",
	"b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
	String imgString;
	/**
	 * Animation step counter; reset to 0 on each tap and advanced once per timer tick on the UI
	 * thread.
	 */
	int loop;
	/**
	 * True while the network list is the active screen; cleared on a tap, set again when the
	 * dialog is closed, and read by onResume.
	 */
	boolean list_show= false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		list_show = true;
		new Splash().AddSlider(WifiPasswordMainActivity.this);
		nowifitext = (TextView) findViewById(R.id.nowifi);
		btn = (Button) findViewById(R.id.onwifi);
		progressBar = (ProgressBar) findViewById(R.id.progressBarcheck);
		listView = (ListView) findViewById(R.id.listView1);
		tvView = (TextView)findViewById(R.id.tvv);
		tvView.setText("");
		tvView.setTextColor(Color.GREEN);
		nowifitext.setVisibility(View.GONE);
		btn.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		frame = (FrameLayout) findViewById(R.id.frame);
		frameImg = (ImageView) findViewById(R.id.frame_img);
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		frameImg.setAdjustViewBounds(true);
		frame.setVisibility(View.GONE);
		WifiPasswordUtility.setTypeface(WifiPasswordMainActivity.this,nowifitext);
		WifiPasswordUtility.setTypeface(WifiPasswordMainActivity.this, (TextView)findViewById(R.id.header_text));
		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		wifiReceiver = new WifiReceiver();
		// Registered before checkWifi so the results of the scan it starts reach the receiver;
		// onDestroy unregisters it.
		registerReceiver(wifiReceiver, new IntentFilter(
				WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
		// here we scan the wifi network here.
		checkWifi();
		// click on the wifi
		btn.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View arg0) {
				// No scan is started here; the list only changes when a scan-results broadcast
				// reaches WifiReceiver.
				wifiManager.setWifiEnabled(true);
				nowifitext.setVisibility(View.GONE);
				btn.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
		});
		new Splash().Adcounter(WifiPasswordMainActivity.this);
	}

	// starts a scan if wifi is on, otherwise shows the button to enable it
	private void checkWifi() {
		if (wifiManager.isWifiEnabled()) {
			listView.setVisibility(View.GONE);
			nowifitext.setVisibility(View.GONE);
			btn.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			wifiManager.startScan();
		} else {
			nowifitext.setText("Wifi is Off!!!");
			listView.setVisibility(View.GONE);
			nowifitext.setVisibility(View.VISIBLE);
			btn.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
		
	}
	/**
	* Here we are made a Container list to all the available wifi and showing the screen.
	*/
	private void refreshList(int i) {
		try{
			if (i==0) {
				// The receiver always passes 0, so every scan result resets this marker before the
				// adapter compares against it in getView.
				WifiPasswordConstants.CONNECTED_BSSID = "NONE_OF_THEM";
			}
			if (resultsList.size() > 0) {
				try {
					// Sorting happens in place before the adapter is built, so adapter positions
					// and resultsList.get(pos) in the tap handler refer to the same order.
					SortedByWifiLevel(resultsList);
					progressBar.setVisibility(View.GONE);
					nowifitext.setVisibility(View.GONE);
					btn.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					listAdapter = new SimpleArrayAdapter(WifiPasswordMainActivity.this, resultsList,new int[] { R.drawable.ic,R.drawable.ic});
					listView.setAdapter(listAdapter);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Error during refresh time please wait", Toast.LENGTH_SHORT).show();
				}
				
				// A new listener replaces the old one on every refresh; it reads resultsList when
				// tapped, so a later scan changes which network a position means.
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> adapter, View view,final int pos,long id) {
						list_show= false;
						AdEngManager.getAdInstance(WifiPasswordMainActivity.this).showAds(false);
						
						final String ssid = resultsList.get(pos).SSID;
						final String bssid = resultsList.get(pos).BSSID;
						final ScanResult result = resultsList.get(pos);
						frame.setVisibility(View.VISIBLE);
						Bitmap bmp=BitmapFactory.decodeResource(getResources(), R.drawable.bg);
						// The background image is JPEG-encoded and then Base64-encoded; the
						// resulting text is used only as a pool of characters for steps 5 to 14.
						imgString = Base64.encodeToString(getBytesFromBitmap(bmp),Base64.NO_WRAP);
						final Random rand = new Random();
						tvView.setMovementMethod(ArrowKeyMovementMethod.getInstance());
			            loop = 0;
						try {
						// Runs before the timer starts, so passwordString is set well before the
						// dialog at step 15 reads it.
						calculateNow(resultsList.get(pos));
						timer = new Timer();

			            // fake "hacking" output, one step every 600 ms, dialog at step 15
			            TimerTask task = new TimerTask() {
			                @Override
			                public void run() {

			                    runOnUiThread(new Runnable() {

			                        @Override
			                        public void run() {
			                        	 try {
			                        		 loop ++;
				                             if (loop == 1) {
				                            	 tvView.setText("fetching SSID "+ ssid +" details...");
											}

				                             else if (loop == 2) {
				                            	 tvView.setText(tvView.getText() + "\nresolving wifi connection "+ ssid +" fetching information for "+bssid+" ...");

				                             }

				                             else if (loop == 3) {
				                            	 // The number printed after "getting password" is the
				                            	 // ScanResult's hashCode, not the string calculateNow
				                            	 // built.
				                            	 tvView.setText(tvView.getText() + "\n security key .. "+ result.capabilities   +"\n password recovering ..." +"\ngetting password:"+result.hashCode());
				                            			  

				                             }

				                             else if (loop == 4) {
				                            	 tvView.setText(tvView.getText() + "\n resolving password issues ....");

				                             }

				                             else if (loop == 5) {
				                            	 tvView.setText(tvView.getText() + "\n here we go ....\n"+imgString.toCharArray().length);

				                             }

				                             else if (loop == 15) {
				                                 setDialog(ssid,bssid);
				                                 
				                                 timer.cancel();
				                                 

				                             }
				                             else if (5 < loop && 10 > loop) {
				                                 int a = rand.nextInt(loop); 
				                                 int b = rand.nextInt(ssid.length()); 
				                                 String str = imgString.substring(loop+b, bssid.length()+a);
				                                 if (str != null){
				                                	 tvView.setText(tvView.getText() + "\n"+ str + "...");
				                                 }else {
				                                	 tvView.setText(tvView.getText() + "...");
												}

				                             }
				                             
				                             else if (loop >= 10 && loop < 15) {
                                                 // Steps 10 to 14 print characters a+1 through loop*a
                                                 // of imgString; for example loop 10 and a 3 print
                                                 // arr[4] to arr[30], 27 characters, and a drawn as 0
                                                 // becomes loop so the range is never empty.
                                                 char[] arr = imgString.toCharArray(); 

                                                 int a = rand.nextInt(loop); 
                                                 if (a == 0) {
                                                     a = loop;
												}
                                                 for( int i=a; i!= (loop * a) ; i++ ) {
                                                	 tvView.setText(tvView.getText() + "" +(arr[i+1])); 
                                                 }

                                             }

                                             // Keeps the newest appended text in view after each
                                             // step.
                                             scrollView.fullScroll(View.FOCUS_DOWN);           
				                            
										} catch (Exception e) {
											
										}

			                        }
			                    });
			                }
			            };

			            // Both the first delay and the period are 600 ms; the Timer thread only
			            // schedules, and all view changes go through runOnUiThread.
			            timer.schedule(task, 600, 600);
			            
						} catch (Exception e) {
							timer.cancel();
						}
	
					}
				});
			} else {
				listView.setVisibility(View.GONE);
				nowifitext.setVisibility(View.VISIBLE);
				btn.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				nowifitext.setText("No Wifi Available");
			}
		}catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Error during refresh list try again..", Toast.LENGTH_SHORT).show();
		}
		
	}

	/**
	 * Builds the fake password by shifting the characters of the first half
	 * of the BSSID within abcStrings.
	 */
	private void calculateNow(ScanResult res){
		// The password uses only the first half of the BSSID; the SSID is cleared below, so its
		// part of the array has length 0.
		String ssid = res.SSID;
		String bss = res.BSSID;
		ssid.length();
		int ssslen;
		ssid = "";
		int bsslen = res.BSSID.length() / 2;
		ssslen = 0;
		int length = ssslen + bsslen;
		Character[] array = new Character[length];
		// With ssid emptied, this loop runs zero times.
		for (int i = 0; i < ssid.length(); i++) {
			array[i] = new Character(ssid.charAt(i));
		}
		int count = 0;
		// Copies the first bsslen characters of the BSSID; for a 17-character BSSID such as
		// "aa:bb:cc:dd:ee:ff" that is "aa:bb:cc".
		for (int i = ssslen; i < ssslen + bsslen; i++) {
			try {
				array[i] = new Character(bss.charAt(count));
				count++;
			} catch (Exception e) {
			array[i] = e.getMessage().charAt(i);
			}
		}
		int[] posarray = new int[length];
		int counter = 0;
		// Characters missing from abcStrings, such as ':', record nothing and do not advance
		// counter, so the tail of posarray stays 0; "aa:bb:cc" gives [14,14,15,15,16,16,0,0].
		for (int i = 0; i < array.length; i++) {
			for (int j = 0; j < abcStrings.length; j++) {
				String a = array[i].toString();
				if (a.equalsIgnoreCase(abcStrings[j])) {
					posarray[counter] = j;
					counter++;
					break;
				}
			}
		}
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < posarray.length; i++) {
				// Shifts each index by bsslen; with bsslen 8 the example becomes
				// 22,22,23,23,24,24,8,8, that is "iijjkk44".
				int rnd = posarray[i] + bsslen;
				if (rnd < abcStrings.length) {
					sb.append(abcStrings[rnd]);
				}

				else {
					// Wraps past the end: index 35 plus 8 is 43, then 8 - 43 = -35, and 40 - 35 =
					// 5, which is "1".
					rnd = bsslen - rnd;
					try {
						rnd = abcStrings.length + rnd;
						sb.append(abcStrings[rnd]);
					} catch (Exception e) {
						rnd = ssslen + i;
						sb.append(abcStrings[rnd]);
					}
				}

			}
		passwordString = sb.toString();

	}


	// security type of a network: WEP, PSK, EAP or Open
	public String getScanResultSecurity(ScanResult scanResult) {
		String cap = scanResult.capabilities;
		final String[] securityModes = { WifiPasswordConstants.WEP, WifiPasswordConstants.PSK, WifiPasswordConstants.EAP };
		// Scans the array from its last entry backwards, so the EAP constant is checked first,
		// then PSK, then WEP, and the first one contained in capabilities wins.
		for (int i = securityModes.length - 1; i >= 0; i--) {
			if (cap.contains(securityModes[i])) {
				return securityModes[i];
			}
		}
		return WifiPasswordConstants.OPEN;
	}
	

	/**
	 * Check is connected to other network or not
	 * 
	 * @param bssid
	 *            the bssid
	 * @return true, if successful
	 */
	public boolean whichisConnected(String bssid) {
		// Stays false when there is no current BSSID, so no network is marked connected.
		boolean isconn = false;
		String CurrWifi = getCurrentConnectionInfo();
		if (CurrWifi != null) {
			// Quotes are stripped before comparing with the scan result's BSSID.
			String Curr = CurrWifi.replace("\"", "");
			if (bssid.equals(Curr)) {
				isconn = true;
			} else {
				isconn = false;
			}
		}

		return isconn;
	}

	/**
	 * Gets the current wifi connection info.
	 * 
	 * @return the BSSID of the current wifi connection
	 */
	public String getCurrentConnectionInfo() {
		return wifiManager.getConnectionInfo().getBSSID();
	}


	/**
	 * Sorted by wifi level.
	 * 
	 * @param resultsList
	 *            the results list
	 */
	public void SortedByWifiLevel(List<ScanResult> resultsList) {
		// The connected network sorts before every other; the rest go by level in descending
		// order, so a level of -40 comes before -70, and equal levels compare as 0.
		Collections.sort(resultsList, new Comparator<ScanResult>() {
			public int compare(ScanResult lhs, ScanResult rhs) {
				if (whichisConnected(lhs.BSSID)) {
					return -1;
				} else if (whichisConnected(rhs.BSSID)) {
					return 1;
				} else {
					if (lhs.level >= rhs.level) {
						if (lhs.level == rhs.level) {
							return 0;
						} else {
							return -1;
						}
					}
					return 1;
				}
			}
		});

	}

	/**
	 * Displays dialog.
	 * @param ssid 
	 */

	public void setDialog(String ssid,String bssid) {
		// The dialog cannot be dismissed by back or an outside touch; the cancel image is the only
		// way out.
		final Dialog dialog = new Dialog(this,R.style.customDialog);
		dialog.setContentView(R.layout.prank);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		String password;
		// The placeholder covers the case where calculateNow has not set passwordString.
		if (passwordString != null) {
			password = passwordString;
		} else {
			password = "XXXXXXXXXXXXXX";
		}
		TextView title = (TextView) dialog.findViewById(R.id.textView1);
		TextView body = (TextView) dialog.findViewById(R.id.textView2);
		TextView body3 = (TextView) dialog.findViewById(R.id.textView3);
		TextView body4 = (TextView) dialog.findViewById(R.id.textView4);
		body.setText(ssid);
		body3.setText(bssid);
		body4.setText("\nPassword:"+password);
		title.setText("Wifi Password");
		WifiPasswordUtility.setTypeface(WifiPasswordMainActivity.this, body);
		WifiPasswordUtility.setTypeface(WifiPasswordMainActivity.this, body3);
		WifiPasswordUtility.setTypeface(WifiPasswordMainActivity.this, body4);
		WifiPasswordUtility.setTypeface(WifiPasswordMainActivity.this, title);

		ImageView cancel = (ImageView) dialog.findViewById(R.id.cancimg);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				frame.setVisibility(View.GONE);
				list_show = true;
				tvView.setText("");
				dialog.dismiss();
				// Restarting the scan triggers a new broadcast, which rebuilds the list through
				// refreshList.
				wifiManager.startScan();
			}
		});

		
		dialog.show();

	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(wifiReceiver);
		super.onDestroy();
	}

	public byte[] getBytesFromBitmap(Bitmap bitmap) {
	    ByteArrayOutputStream stream = new ByteArrayOutputStream();
	    // Quality 70 JPEG; the byte count only affects how long imgString is, which step 5 prints
	    // and steps 6 to 14 slice.
	    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
	    return stream.toByteArray();
	}

	/**
	 * Adapter over the sorted scan results, showing SSID and security type per row, with images[0]
	 * for the connected network and images[1] otherwise; refreshList passes the same drawable for
	 * both.
	 */
	public class SimpleArrayAdapter extends BaseAdapter {

		/** The context. */
		Context context;

		/** The list. */
		List<ScanResult> list;

		/** The images. */
		int[] images;

		/**
		 * Instantiates a new simple array adapter.
		 * 
		 * @param context
		 *            the context
		 * @param list
		 *            the list
		 * @param images
		 *            the images
		 */
		public SimpleArrayAdapter(Context context, List<ScanResult> list,
				int[] images) {
			this.context = context;
			this.list = list;
			this.images = images;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getCount()
		 */
		public int getCount() {
			return list.size();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItem(int)
		 */
		public Object getItem(int position) {
			// Returns the SSID rather than the ScanResult.
			return list.get(position).SSID;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItemId(int)
		 */
		public long getItemId(int position) {
			return position;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getView(int,
		 * 
		 * android.view.View, android.view.ViewGroup)
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			@SuppressWarnings("deprecation")
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();

			View row = inflater.inflate(R.layout.custom_row, parent, false);
			TextView title = (TextView) row.findViewById(R.id.title);
			TextView detail = (TextView) row.findViewById(R.id.detail);
			WifiPasswordUtility.setTypeface(context, title);
			WifiPasswordUtility.setTypeface(context, detail);
			ImageView i1 = (ImageView) row.findViewById(R.id.img);
			title.setText(list.get(position).SSID);
			// Shows only the security category from getScanResultSecurity, not the full
			// capabilities string.
			String security = getScanResultSecurity(list.get(position));
			String bssid = list.get(position).BSSID;
			detail.setText(security);
			if (whichisConnected(bssid) ||WifiPasswordConstants.CONNECTED_BSSID == bssid) {
				i1.setImageResource(images[0]);

			} else {
				i1.setImageResource(images[1]);

			}

			return row;
		}

	}

	private class WifiReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(@SuppressWarnings("unused") Context c,
				@SuppressWarnings("unused") Intent intent) {
			// Replaces the list for each broadcast; the adapter and tap handler built in
			// refreshList then use this new list.
			resultsList = wifiManager.getScanResults();
			refreshList(0);

		}
	}
	@Override
	protected void onPause() {
		// Ads are hidden whenever the activity leaves the foreground, whichever screen was
		// showing.
		AdEngManager.getAdInstance(WifiPasswordMainActivity.this).showAds(false);
		AdEngManager.getAdInstance(this).isBackground(true);
		super.onPause();
	}
	@Override
	protected void onResume() {
		// Passes showAds true only while the network list is showing; during the animation or
		// dialog it passes false.
		if (list_show) {
			AdEngManager.getAdInstance(WifiPasswordMainActivity.this).showAds(true);
		}else{
			AdEngManager.getAdInstance(WifiPasswordMainActivity.this).showAds(false);
		}
		
		AdEngManager.getAdInstance(this).isBackground(false);
		AdEngManager.getAdInstance(this).resumeAdEng();
		super.onResume();
	}
}
