/* Stand-in for Google's Mobile Ads SDK (not served here): fetches no ad; loading tells the
 * listener on the main thread that the ad has loaded, and show opens a plain dialog with the word Ad. */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		// no ad is fetched, so the unit id goes nowhere
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdLoaded();
			}
		});
	}

	public void show() {
		new AlertDialog.Builder(context).setMessage("Ad").show();
	}
}
