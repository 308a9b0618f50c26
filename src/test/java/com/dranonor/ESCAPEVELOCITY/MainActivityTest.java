/*
 * Checks MainActivity as built with the project's Appcontent values: the WebView load, the social
 * bar buttons, the option menu and the ads. open gives each test a fresh activity taken through
 * its lifecycle. Started intents are read back from the activity's shadow instead of being
 * launched. Several assertions pass only with particular settings: bar, rate, menu, banner and
 * interstitial all "yes", and share_lnk equal to "null".
 */
package com.dranonor.ESCAPEVELOCITY;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import com.eldanex.marocfashion.R;
import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main;

	@Before
	public void open() {
		main = Robolectric.setupActivity(MainActivity.class);
	}

	/**
	 * performClick runs the listener set in onCreate; getNextStartedActivity removes and returns
	 * the oldest intent started, so each click reads back its own.
	 */
	private Intent click(int id) {
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	/**
	 * share wraps its send intent in a chooser, so the real intent is unpacked from EXTRA_INTENT;
	 * the expected text is the store-page form used when share_lnk is "null".
	 */
	private void assertShared(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(Appcontent.share_msg + "https://play.google.com/store/apps/details?id=" + Appcontent.pk_name,
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void loadsAppUrl() {
		WebView webView = (WebView) main.findViewById(R.id.webView1);
		assertEquals(Appcontent.app_url, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void socialBarButtons() {
		assertShared(click(R.id.share_btn));
		Intent rate = click(R.id.rate_btn);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + Appcontent.pk_name, rate.getDataString());
		Intent contact = click(R.id.contact_btn);
		assertEquals(Intent.ACTION_VIEW, contact.getAction());
		assertEquals(Appcontent.contact_url, contact.getDataString());
	}

	@Test
	public void optionMenuShares() {
		RoboMenu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		// Three items means that nothing was removed from the inflated menu, which needs
		// rate_active to be "yes".
		assertEquals(3, menu.size());
		assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.menu_share)));
		assertShared(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void adsAreShown() {
		ViewGroup container = (ViewGroup) main.findViewById(R.id.adLayout);
		assertTrue(container.getChildAt(0) instanceof AdView);
		assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
		// The latest dialog is the one InterstitialAd.show opens from the loaded callback that
		// MainActivity registers.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
