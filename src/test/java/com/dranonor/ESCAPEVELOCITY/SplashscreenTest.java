/*
 * Runs the splash screen through its timed delay and checks where it goes. With a network it goes
 * to MainActivity, whether or not "Valid" is 7. Without one it shows the error toast and starts
 * nothing. Each test uses splashPassed, which idles the main looper for 4 seconds so the splash's
 * delayed work has run before the assertions.
 */
package com.dranonor.ESCAPEVELOCITY;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

	/**
	 * setupActivity takes the splash through its lifecycle; the 4000 ms idle then runs anything it
	 * posted with a delay of up to that long.
	 */
	private Splashscreen splashPassed() {
		Splashscreen splash = Robolectric.setupActivity(Splashscreen.class);
		ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
		return splash;
	}

	@Test
	public void newUserGoesToMainActivity() {
		Splashscreen splash = splashPassed();
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// The splash finishes itself after starting the next screen, so it does not stay on the
		// back stack.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void registeredUserGoesToMainActivity() {
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("Valid", 7).commit();
		Splashscreen splash = splashPassed();
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noNetworkShowsErrorAndCloses() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how Robolectric's ConnectivityManager reports that there is no
		// connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		Splashscreen splash = splashPassed();
		assertEquals(Appcontent.error_msg, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(splash).getNextStartedActivity());
		// With no network, the splash still closes, even though it starts no other screen.
		assertTrue(splash.isFinishing());
	}
}
