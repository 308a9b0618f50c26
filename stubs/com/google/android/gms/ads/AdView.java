/* Stand-in for Google's Mobile Ads SDK (not served here): fetches no ad; a loaded banner
 * shows a plain placeholder, a solid colour with the word Ad, at the banner's size. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		// no ad is fetched, so the unit id goes nowhere
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void loadAd(AdRequest request) {
		float dp = getResources().getDisplayMetrics().density;
		setWidth((int) (adSize.width * dp));
		setHeight((int) (adSize.height * dp));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(255, 204, 0));
		setTextColor(Color.BLACK);
		setText("Ad");
	}
}
