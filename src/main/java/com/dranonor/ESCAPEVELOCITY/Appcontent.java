package com.dranonor.ESCAPEVELOCITY;

/*ESCAPEVELOCITY CLASS*/
public class Appcontent {
	
	// /////////////////////////////app settings////////////////////////////
		
	public static final int lnc_num=1;
		
	/* Application name goes here & you package name goes here (do not change it) */
	public static final String app_name = "Maroc Fashion";
	public static final String pk_name = "com.eldanex.marocfashion";
	public static final String app_url = "http://apps.example/mafashion/";

	/* Reg form choice (no for none, yes to use it) */
	public static final String registation_form = "no";
	
	/* Option menu choice */
	public static final String option_menu_active = "yes";
	
	/*Registration forum settings*/
	public static final String php_url = "http://apps.example/reg/?app=mafashion";  // edite only if the form used
	public static final String admin_name = "admin"; // admin name to get access to other activity
	public static final String wlcm_msg ="Bienvenu sur Maroc Fashion app"; //welcome message
	public static final String error_msg = "pas de connexion! réessayer ultérieurement blackberry"; //error message
	
	/*Registration validation*/
	public static final String age_error = "Under age are not allowed to register"; // under age error message
	public static final String age_invalid = "please enter valid age"; // invalid age number
	public static final String name_error = "please enter valid name"; // invalid name 
	public static final String mobile_error = "please enter valid mobile number"; // invalid mobile number
	public static final String empty_error = "please enter all fields"; // empty fields
	public static final String loading_msg = "Loading..."; // loading message
	
	/*Registration numbers compiler & char restrection*/
	public static final int mobile_char_length = 8; //number of mobile charecters leng must cant longer or less than the number
	public static final char mobile_first_char = '9'; // required first character of the mobile number
	public static final int age_min_allowed_to_register = 18; // minimum usage age allowed to submit the form
	public static final int username_min_char_length = 3; //min username char length 
	
	
	/*Ads option*/
	/*Interstitial settings*/
	public static final String Admob_Interstitial_active = "yes";
	/* AdMob Interstitial ID goes here */
	public static final String Admob_Interstitial_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";
	
	/*Banner settins*/
	public static final String Admob_Banner_active = "yes";
	/* AdMob Banner ID goes here */
	public static final String Admob_Banner_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	
	
	/* Social media buttons */
	/*Social bar choice */
	public static final String bar_active = "yes";
	
	public static final String contact_url = "http://apps.example/";
	  
	
	/*Share section
	 * Global target: when "yes", registration skips the mobile number checks**/
	public static final String global_target ="yes";
	public static final String share_lnk="null"; // link for the share
	public static final String share_msg="Check Out this link: "; //share message
	
	/*Rate section*/
	/*rate button choice*/
	public static final String rate_active ="yes";
}
