/* Stand-in for Google's Mobile Ads SDK (not served here): told when an ad has loaded. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
