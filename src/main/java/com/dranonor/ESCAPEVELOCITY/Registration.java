/*
 * Collects a name, mobile number and age, checks them against limits from Appcontent, and submits
 * them by loading a GET URL in a hidden WebView. The click handler saves the name and age under
 * "MyPref" and sets state before the page loads. When the load finishes, SecretViewClient reads
 * state to choose the next screen. A failed load shows an error and returns to Splashscreen.
 */
package com.dranonor.ESCAPEVELOCITY;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.eldanex.marocfashion.R;

public class Registration extends Activity {
	
	private EditText name,mobile,age;
	private Button submit;
	private WebView smallmWebView;
	/**
	 * 0 means admin and 1 means user. It is written in the click handler right after loadUrl and
	 * read later in onPageFinished.
	 */
	int state;
	
	//////////////***GLOBAL REGISTER FORUM SETTING VAR***//////////////////////////////////////////
	
	// global target or no only
		String global_target=Appcontent.global_target;
		/**
		 * Instance copies of the Appcontent settings, taken once for each Activity instance.
		 */
		int username_min = Appcontent.username_min_char_length;
		int age_min =  Appcontent.age_min_allowed_to_register;
		int mobile_char_length = Appcontent.mobile_char_length;
		char mobile_first_char =Appcontent.mobile_first_char;
		String adminname =Appcontent.admin_name;
		String SenderLink = Appcontent.php_url;
		String Welcomemsg =Appcontent.wlcm_msg;
		String Errormsg =Appcontent.error_msg;
		String Errorage=Appcontent.age_error;
		String Ageinvalid =Appcontent.age_invalid;
		String Errorname =Appcontent.name_error;
		String Errormobile =Appcontent.mobile_error;
		String Errorempty =Appcontent.empty_error;
		String loadingmsg = Appcontent.loading_msg;   
		
		
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_registration);
  name = (EditText) findViewById(R.id.editText1);
  mobile = (EditText) findViewById(R.id.editText2);
  age = (EditText) findViewById(R.id.editText3);
  submit = (Button) findViewById(R.id.button1);

  
	 smallmWebView = (WebView) findViewById(R.id.webView1);
	 smallmWebView.getSettings().setJavaScriptEnabled(true);
	 // The client is set before any loadUrl, so the submission's redirects, errors and finish
	 // events all reach SecretViewClient.
	 smallmWebView.setWebViewClient(new SecretViewClient());
	 

  // Only attaches the click listener; nothing is validated or sent until the button is pressed.
  submition();
 }

 public void submition()
 {
	 submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String Sname = name.getText().toString();
				String Smobile = mobile.getText().toString();
				String Sage = age.getText().toString();
				   
				// The "yes" branch runs the same checks as the else branch, except the mobile
				// length and first-character test.
				if (global_target == "yes") {
	
					// matches("") is true only for an empty field, so a field of spaces counts as
					// filled.
					if (Sname.matches("") || Smobile.matches("") ||Sage.matches("")) {
						toast(Errorempty);
				
					}

					else {
						// The age is parsed before any check, but it is used only by the
						// minimum-age test. With age_min 18, "17" passes the two-digit length
						// check but fails as under age. "120" fails the length check first.
						int agenumber = Integer.parseInt(Sage);

                       // checking username min char length
						if (Sname.length() < username_min) {
							toast(Errorname);

						}
                                      // checking age length
						else if (Sage.length() > 2) {
							toast(Ageinvalid);

						}
                                      // checking under age number
						else if (agenumber < age_min) {
							toast(Errorage);

						} else 
						{
				// handling submition process
						// loading message on button
								submit.setText(loadingmsg);
				//sending data to php 
							smallmWebView
								.loadUrl(SenderLink + "&w=" + Uri.encode(Smobile) + "&x=" + Uri.encode(Sname)
								+ "&e=" + Uri.encode(Sage));

						// Sharing username & age to next activity
						SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
						// The name and age are saved before the server answers, so they stay
						// stored even if the load later fails.
						SharedPreferences.Editor editor = pref.edit();
						editor.putString("SharedSname", Sname);// username
						editor.putString("SharedSage", Sage);// age
						editor.commit();

		      // check for admin
							if (Sname.contains(adminname)) {

								// contains() also matches longer names, so with admin_name
								// "admin", "superadmin" becomes admin as well.
								state = 0; // admin
							} else {

								state = 1;// user
							}

						}
					}

					
				}
				
				else{
				
				if (Sname.matches("") || Smobile.matches("") ||Sage.matches("")) {
					toast(Errorempty);
			
				}

				else {
					int agenumber = Integer.parseInt(Sage);

                   // checking username min char length
					if (Sname.length() < username_min) {
						toast(Errorname);

					}
					else if (Smobile.length() != mobile_char_length || Smobile.charAt(0) != mobile_first_char) {
						// With the Appcontent values 8 and '9', "91234567" passes. "81234567" and
						// "9123" both fail.
						toast(Errormobile);

					}
                    //checking age length
					else if (Sage.length() > 2) {
						toast(Ageinvalid);

					}
                     //checking under age number
					else if (agenumber < age_min) {
					toast(Errorage);

					} else 
					{
			// handling submition process
					// loading message on button
							submit.setText(loadingmsg);
			//sending data to php 
						smallmWebView
							.loadUrl(SenderLink + "&w=" + Uri.encode(Smobile) + "&x=" + Uri.encode(Sname)
							+ "&e=" + Uri.encode(Sage));

					// Sharing username & age to next activity
					SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					editor.putString("SharedSname", Sname);// username
					editor.putString("SharedSage", Sage);// age
					editor.commit();

		     // check for admin
						if (Sname.contains(adminname)) {

							state = 0; // admin
						} else {

							state = 1;// user
						}

					}
				}
					
				   }
				  }
				  });

 }
 
 //Toast fuction
 public void toast(String message){
        Toast.makeText(
        		getApplicationContext(), 
        		message,
                Toast.LENGTH_SHORT).show();
	}
 
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

	// Inflate the menu; this adds items to the action bar
   getMenuInflater().inflate(R.menu.registration, menu);
  // Returning true lets the inflated menu be shown.
  return true;
  }
  
  
  
  //Webview handling session
  	private class SecretViewClient extends WebViewClient {

  		//override url
  	    @Override
  	    public boolean shouldOverrideUrlLoading(WebView view, String url) 
  	    {
  	        // Every link is loaded in the same WebView and true is returned, so navigation never
  	        // leaves the app and each redirect ends in onPageFinished.
  	        smallmWebView.loadUrl(url);
  	        return true;
  	    }
  		

  			@Override
  			public void onReceivedError(WebView view,int erorcode,String description,String failingUrl) {
  		          // On a load error, Valid is never written, so Splashscreen decides the route
  		          // again on its next start.
  		          super.onReceivedError(view, erorcode, description, failingUrl);
  		    	toast(Errormsg);
  		        Intent i = new Intent(Registration.this, Splashscreen.class);
  				startActivity(i);
  				finish();
  		    }

  		
  		@Override
  		public void onPageFinished(WebView view, String url){
  			// After onReceivedError has called finish(), onPageFinished can still arrive; this
  			// return stops a second screen from opening.
  			if (isFinishing()) return; // closed by a load error
  			// welcoming new user and setup states in sharedpreferences last to next activities
  			if (state == 1) {

  				// welcome message
  				Toast.makeText(
  						getApplicationContext(),
  						Welcomemsg, Toast.LENGTH_LONG).show();
  				
  				// register user state on sharedpreferences
  					SharedPreferences pref = getApplicationContext()
  							.getSharedPreferences("MyPref", MODE_PRIVATE);
  					SharedPreferences.Editor editor = pref.edit();
  					// Splashscreen treats Valid == 7 as registered and skips the form on later
  					// launches.
  					editor.putInt("Valid", 7); 
  					editor.commit();
  					
  				// starting Splashscreen
  				Intent i = new Intent(Registration.this,
  						Splashscreen.class);
  				startActivity(i);
  				finish();
  			}

  			// handling admin states for starting main activity
  			else if (state == 0) {

  				// The admin path opens MainActivity without writing Valid.
  				Toast.makeText(getApplicationContext(),
  						"Admin Mode", Toast.LENGTH_LONG)
  						.show();
  				Intent i = new Intent(Registration.this,
  						MainActivity.class);
  				startActivity(i);
  				finish();
  			}

  			else {

  				// Reached only if state holds neither 0 nor 1.
  				toast("Error code:1");
  			}
  		}

  	}

}
