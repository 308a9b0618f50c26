/*
 * Checks the Registration screen from the outside: its three form fields and button, the toast for
 * each refused entry, the URL loaded into its WebView, the values stored in the "MyPref"
 * preferences, and the screen started next. The page outcome is driven by calling the WebView
 * client's onPageFinished or onReceivedError directly, so no network is involved. Messages are
 * compared with Appcontent strings, so the tests follow whatever text the build defines.
 */
package com.dranonor.ESCAPEVELOCITY;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.eldanex.marocfashion.R;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	private Registration registration;
	private WebView webView;

	@Before
	public void open() {
		registration = Robolectric.setupActivity(Registration.class);
		webView = (WebView) registration.findViewById(R.id.webView1);
	}

	/**
	 * setText replaces whatever the previous submit left in each field, so consecutive calls in
	 * one test do not mix values.
	 */
	private void submit(String name, String mobile, String age) {
		((EditText) registration.findViewById(R.id.editText1)).setText(name);
		((EditText) registration.findViewById(R.id.editText2)).setText(mobile);
		((EditText) registration.findViewById(R.id.editText3)).setText(age);
		registration.findViewById(R.id.button1).performClick();
	}

	/**
	 * Removes the queued intent as it reads it, so a second call sees only a later start.
	 */
	private String nextScreen() {
		return shadowOf(registration).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void invalidFieldsAreRefused() {
		// Each submit below breaks one rule and keeps the others valid: an empty mobile, a
		// two-letter name, age 125 and age 17. Each one must produce its own message.
		submit("Amina", "", "25");
		assertEquals(Appcontent.empty_error, ShadowToast.getTextOfLatestToast());
		submit("Al", "91234567", "25");
		assertEquals(Appcontent.name_error, ShadowToast.getTextOfLatestToast());
		submit("Amina", "91234567", "125");
		assertEquals(Appcontent.age_invalid, ShadowToast.getTextOfLatestToast());
		submit("Amina", "91234567", "17");
		assertEquals(Appcontent.age_error, ShadowToast.getTextOfLatestToast());
		// None of the refused submits may load anything into the WebView.
		assertNull(shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void validFormIsSent() {
		submit("Amina B", "91234567", "25");
		// Right after a valid submit, the button shows the loading message while the request is
		// pending.
		assertEquals(Appcontent.loading_msg, ((Button) registration.findViewById(R.id.button1)).getText().toString());
		Uri sent = Uri.parse(shadowOf(webView).getLastLoadedUrl());
		// Only the "app" parameter is taken from php_url; the form values travel as w for mobile,
		// x for name and e for age.
		assertEquals(Uri.parse(Appcontent.php_url).getQueryParameter("app"), sent.getQueryParameter("app"));
		assertEquals("91234567", sent.getQueryParameter("w"));
		assertEquals("Amina B", sent.getQueryParameter("x"));
		assertEquals("25", sent.getQueryParameter("e"));
		// Name and age are already stored at submit time, before any page has finished.
		SharedPreferences pref = registration.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		assertEquals("Amina B", pref.getString("SharedSname", null));
		assertEquals("25", pref.getString("SharedSage", null));
	}

	@Test
	public void userIsWelcomedAndMarkedValid() {
		submit("Amina", "91234567", "25");
		// Simulates the server page finishing for the submitted request.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, Appcontent.php_url);
		assertEquals(Appcontent.wlcm_msg, ShadowToast.getTextOfLatestToast());
		// The value 7 under "Valid" is the same value SplashscreenTest writes for a registered
		// user.
		assertEquals(7, registration.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("Valid", 0));
		assertEquals(Splashscreen.class.getName(), nextScreen());
	}

	@Test
	public void adminGoesToMainActivity() {
		// The name "admin1" leads to MainActivity instead, and "Valid" keeps its default 0.
		submit("admin1", "91234567", "25");
		shadowOf(webView).getWebViewClient().onPageFinished(webView, Appcontent.php_url);
		assertEquals(MainActivity.class.getName(), nextScreen());
		assertEquals(0, registration.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("Valid", 0));
	}

	@Test
	public void loadErrorGoesBackToSplashscreen() {
		submit("Amina", "91234567", "25");
		// Reports a failed load of php_url; the error code and description are passed as given.
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", Appcontent.php_url);
		assertEquals(Appcontent.error_msg, ShadowToast.getTextOfLatestToast());
		assertEquals(Splashscreen.class.getName(), nextScreen());
		// A finish event arriving after the error must neither set "Valid" nor start a second
		// screen.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, Appcontent.php_url);
		assertEquals(0, registration.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("Valid", 0));
		assertNull(shadowOf(registration).getNextStartedActivity());
	}
}
