/*
 * Under Robolectric, starts the splash screen and lets its timed hand-off run. It then builds and
 * fully sets up whichever activity the splash asked to start. Finally it prints that activity's
 * name and the URL its webView1 last loaded.
 */
package com.dranonor.ESCAPEVELOCITY;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.eldanex.marocfashion.R;

/* The app's start, with Robolectric as its host: does what Android's launcher does. Run with mvn test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.setupActivity(Splashscreen.class);
		// Advances the main looper by 4 seconds, so work the splash posted with a delay of up to
		// that long runs now; with a longer delay, next would be null.
		ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The class is found by name from the intent's component, and the same intent is passed
		// in, so the new screen receives any extras the splash set.
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		WebView webView = (WebView) screen.findViewById(R.id.webView1);
		System.out.println(screen.getClass().getSimpleName() + " came up showing " + shadowOf(webView).getLastLoadedUrl());
	}
}
