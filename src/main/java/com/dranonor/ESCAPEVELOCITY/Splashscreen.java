package com.dranonor.ESCAPEVELOCITY;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.Toast;

import com.eldanex.marocfashion.R;

public class Splashscreen extends Activity {
	
	String connectionerror = Appcontent.error_msg ;
	String reg_forum =Appcontent.registation_form;
	
	private static int SPLASH_TIME_OUT =4000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splashscreen);

		// Checking user loged in to go next directly
		SharedPreferences pref = getApplicationContext().getSharedPreferences(
				"MyPref", MODE_PRIVATE);
		int state = pref.getInt("Valid", 0);

		// user loged in, go to next activity
		if (state == 7) {

			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					// check network 
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
							
						// if there is a connection
							Intent i = new Intent(Splashscreen.this,
									MainActivity.class);// start main activity
							startActivity(i);
					} 
					
					else {

						// show connection error
						toast(connectionerror);
						finish();
					 }

					finish();
				}
			}, SPLASH_TIME_OUT);
		}
		
		// new user, redirect depending on the registration form setting (from appcontent)
				else {
					
					if(reg_forum=="no"){
						// no registration form, go to main activity
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								// check network 
							ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
								if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
										
									// if there is a connection
										Intent i = new Intent(Splashscreen.this,
												MainActivity.class);// start main activity
										startActivity(i);
								} 
								
								else {

									// show connection error
									toast(connectionerror);
									finish();
								 }

								finish();
							}
						}, SPLASH_TIME_OUT);
						
						
					}
					else{
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							// check network 
						ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
							if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
									
								// if there is a connection
									Intent i = new Intent(Splashscreen.this,
											Registration.class);// start registration form activity
									startActivity(i);
							} 
							
							else {

								// show connection error
								toast(connectionerror);
								finish();
							 }

							finish();
						}
					}, SPLASH_TIME_OUT);

					
				}
				}
	}
	
	//Toast fuction
	 public void toast(String message){
	        Toast.makeText(
	        		getApplicationContext(), 
	        		message,
	                Toast.LENGTH_LONG).show();
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splashscreen, menu);
		return true;
	}

}
