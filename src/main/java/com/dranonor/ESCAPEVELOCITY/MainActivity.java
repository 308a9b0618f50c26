/*
 * Shows web content from a configured URL in a WebView with JavaScript on, and frames it with an
 * optional social bar, an options menu and ads. Each feature is switched by a string flag copied
 * from Appcontent when the activity object is built, and a flag counts as on only when it is
 * exactly "yes". The bar buttons and the menu items both lead to share, rate and contact, which
 * hand work to other apps through intents. Banner and interstitial loading both start in onCreate,
 * and the interstitial shows itself once its listener hears that it has loaded.
 */
package com.dranonor.ESCAPEVELOCITY;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.eldanex.marocfashion.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	/**
	 * Set in onCreate, so nothing may use it before setContentView and findViewById have run
	 * there.
	 */
	private WebView mWebView;
	/**
	 * Kept as a field because the listener created in onCreate calls show on it later; it stays
	 * null when interstitials are off.
	 */
	private InterstitialAd interstitial;

	//////////////***MAIN SCREEN SETTING VAR***//////////////////////////////////////////

	String AppUrl = Appcontent.app_url;
	/**
	 * Field initialisers read each Appcontent value once, when the activity is constructed; a
	 * later change to Appcontent does not reach an activity that already exists.
	 */
	String menu_active = Appcontent.option_menu_active;
	String bar_active = Appcontent.bar_active;
	String rate_active = Appcontent.rate_active;
	String ContactUrl = Appcontent.contact_url;
	String ShareLink = Appcontent.share_lnk;
	String ShareMsg = Appcontent.share_msg;
	String PackageName = Appcontent.pk_name;
	String banner_active = Appcontent.Admob_Banner_active;
	String BannerID = Appcontent.Admob_Banner_ID;
	String interstitial_active = Appcontent.Admob_Interstitial_active;
	String InterstitialID = Appcontent.Admob_Interstitial_ID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// app content in the webview, links stay inside it
		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Loading the URL in the same view and returning true keeps every link the page follows
		// inside this WebView instead of handing it to another app.
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		mWebView.loadUrl(AppUrl);

		// social bar
		if (bar_active.equals("yes")) {
			findViewById(R.id.contact_btn).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					contact();
				}
			});
			findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					share();
				}
			});
			if (rate_active.equals("yes")) {
				findViewById(R.id.rate_btn).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						rate();
					}
				});
			} else {
				// GONE removes the button from layout, so the remaining buttons close the gap
				// instead of leaving an empty slot.
				findViewById(R.id.rate_btn).setVisibility(View.GONE);
			}
		} else {
			findViewById(R.id.bar).setVisibility(View.GONE);
		}

		// banner ad at the bottom
		if (banner_active.equals("yes")) {
			AdView adView = new AdView(this);
			// The unit id and size must be set before loadAd; the AdView shown here sizes itself
			// from adSize inside loadAd.
			adView.setAdUnitId(BannerID);
			adView.setAdSize(AdSize.BANNER);
			((LinearLayout) findViewById(R.id.adLayout)).addView(adView);
			adView.loadAd(new AdRequest.Builder().build());
		}

		// interstitial ad, shown once loaded
		if (interstitial_active.equals("yes")) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(InterstitialID);
			interstitial.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
					// No further condition is checked here: the ad opens over the web content as
					// soon as it has loaded.
					interstitial.show();
				}
			});
			// The shown InterstitialAd posts its loaded callback to the main looper, so show runs
			// after onCreate has returned, not during it.
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	// share the link, or the app's store page when there is none
	public void share() {
		String link = ShareLink.equals("null")
				? "https://play.google.com/store/apps/details?id=" + PackageName : ShareLink;
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// The message and link are joined with no separator, so any space or line break between
		// them must be at the end of ShareMsg.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareMsg + link);
		startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
	}

	// rate the app on the store
	public void rate() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PackageName)));
	}

	// contact page
	public void contact() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ContactUrl)));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown at all.
		if (!menu_active.equals("yes")) {
			return false;
		}
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Dropping the rate item keeps the menu in line with the rate button's visibility in the
		// bar.
		if (!rate_active.equals("yes")) {
			menu.removeItem(R.id.menu_rate);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_share) {
			share();
		} else if (id == R.id.menu_rate) {
			rate();
		} else if (id == R.id.menu_contact) {
			contact();
		} else {
			// Ids not handled here go to the superclass.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
}
