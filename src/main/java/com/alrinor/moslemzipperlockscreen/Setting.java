/*
 * Settings screen for the lock screen: it restores a theme radio choice and four on/off toggles
 * from shared preferences, and writes them back when the OK button is released. After saving, it
 * either opens ScreenLockActivity or just closes. The theme index lives in one preference file,
 * while each toggle has its own file under a fixed key, so the load and save helpers must agree on
 * file names and keys. A full-screen ad and a banner ad are requested on creation, and a second
 * button opens the app's store listing.
 */
package com.alrinor.moslemzipperlockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class Setting extends Activity{

	Button ok,password,more;
	private PublisherInterstitialAd interstitialAd;
	/**
	 * Key for the checked theme index in the MY_SHARED_PREF file; the listener's save and
	 * LoadPreferences both use it.
	 */
	final String KEY_SAVED_RADIO_BUTTON_INDEX="SAVED_RADIO_BUTTON_INDEX";
	TextView screenlocktxt,shortcuttxt,soundt;
	CheckBox cb_screenlock,shortcut,quicklink,sound;
	RadioGroup theme;
	RadioButton r0,r1,r2,r3;
	RelativeLayout bgrl;
	/**
	 * Boxed copies of the four stored toggles, filled by loadSavedPreferences and used there only
	 * to set the checkbox states.
	 */
	Boolean lockval,shorcut_val,sound_val,quick_val;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.setting);
            
            InterstitialAdmob();
            
            AdView mAdView = findViewById(R.id.adView);
    		AdRequest adRequest = new AdRequest.Builder().build();
    		mAdView.loadAd(adRequest);
            
            shortcuttxt=findViewById(R.id.textView1);
            screenlocktxt=findViewById(R.id.textView2);
            soundt=findViewById(R.id.textView3);
            
            bgrl=findViewById(R.id.bgrl);
            shortcut=findViewById(R.id.shortcut);
            cb_screenlock=findViewById(R.id.screen_lock);
            quicklink=findViewById(R.id.quicklink);
            sound=findViewById(R.id.soundcb);
           
            ok=findViewById(R.id.button1);
            more=findViewById(R.id.button_more);
            
            r0=findViewById(R.id.radio0);
            r1=findViewById(R.id.radio1);
            r2=findViewById(R.id.radio2);
           
            r0.setTextColor(Color.WHITE);
            r1.setTextColor(Color.WHITE);
            r2.setTextColor(Color.WHITE);

            theme=findViewById(R.id.radioGroup1);
            // The listener must be attached before LoadPreferences runs. Checking the saved button
            // there fires it, which reapplies colors and background and writes the same index
            // back.
            theme.setOnCheckedChangeListener(radioGroupOnCheckedChangeListener);

            // Both loaders read the view fields found above, so they must run after every
            // findViewById call.
            LoadPreferences();
    		loadSavedPreferences();

    		new AppLockerPreference(Setting.this);

    		ok.setBackgroundResource(R.drawable.ok_button_pre);
    	    // Returning true consumes the whole gesture, so this button acts on release rather
    	    // than through a click listener. DOWN shows the pressed drawable, and UP restores it
    	    // and saves.
    	    ok.setOnTouchListener(new OnTouchListener() {

    	        @Override
    	        public boolean onTouch(View v, MotionEvent event) {
    	            switch (event.getAction()) {
    	            case MotionEvent.ACTION_DOWN: {
    	                ok.setBackgroundResource(R.drawable.ok_button_selector);
    	                break;
    	            }

    	            case MotionEvent.ACTION_UP: {
    	                ok.setBackgroundResource(R.drawable.ok_button_pre);
    	                // Each toggle goes to its own file through its helper. The keys must match
    	                // those read in loadSavedPreferences, or the next load falls back to true.
    	                savePreferences_lock("SCREEN",cb_screenlock.isChecked());
    	        		savePreferences_shortcut("SHORTCUT",shortcut.isChecked());
    	        		savePreferences_sound("SOUND",sound.isChecked());
    	        		savePreferences_quicklink("QUICKLINK",quicklink.isChecked());
    	        		// The lock activity is started only when screen lock is enabled; in both
    	        		// branches this screen closes.
    	        		if(cb_screenlock.isChecked()){
    	        			Intent i=new Intent(Setting.this,ScreenLockActivity.class);
    	        			startActivity(i);
    	        			finish();
    	        		}
    	        		else{
    	        		finish();
    	        		}
    	        		break;
    	            }
    	            }
    	            return true;
    	        }

    	    });	
    		
    		more.setBackgroundResource(R.drawable.more_button_pre);
    		// Same press/release pattern as OK. Release opens the app's store listing in whatever
    		// app handles ACTION_VIEW for that address.
    		more.setOnTouchListener(new OnTouchListener() {

    	        @Override
    	        public boolean onTouch(View v, MotionEvent event) {
    	            switch (event.getAction()) {
    	            case MotionEvent.ACTION_DOWN: {
    	                more.setBackgroundResource(R.drawable.more_button_selector);
    	                break;
    	            }

    	            case MotionEvent.ACTION_UP: {
    	                more.setBackgroundResource(R.drawable.more_button_pre);
    	                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alrinor.moslemzipperlockscreen"));
    	    			startActivity(i);
    	    			break;
    	            }
    	            }
    	            return true;
    	        }

    	    });	

	}

    /**
     * Requests a full-screen ad and shows it as soon as the listener reports it loaded, so it can
     * cover this screen at any time after creation.
     */
    public void InterstitialAdmob() {

		interstitialAd = new PublisherInterstitialAd(this);

		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);

		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {

					interstitialAd.show();

				}

			}

		});

	}
	OnCheckedChangeListener radioGroupOnCheckedChangeListener = new OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {

			// Turns the checked view id into its position in the group, which is the value that
			// gets stored; for example, the second button gives 1. If checkedId matches no child,
			// indexOfChild yields -1, no branch below runs, and -1 is still saved.
			RadioButton checkedRadioButton = theme.findViewById(checkedId);

			int checkedIndex = theme.indexOfChild(checkedRadioButton);

			// Each index applies white text to the radio buttons and two labels and the same bgset
			// background.
			if(checkedIndex == 0){
				r0.setTextColor(Color.WHITE);
				r1.setTextColor(Color.WHITE);
				r2.setTextColor(Color.WHITE);
				shortcuttxt.setTextColor(Color.WHITE);
				screenlocktxt.setTextColor(Color.WHITE);
				bgrl.setBackgroundResource(R.drawable.bgset);
			}else if(checkedIndex == 1){
				r0.setTextColor(Color.WHITE);
				r1.setTextColor(Color.WHITE);
				r2.setTextColor(Color.WHITE);
				shortcuttxt.setTextColor(Color.WHITE);
				screenlocktxt.setTextColor(Color.WHITE);
				bgrl.setBackgroundResource(R.drawable.bgset);
			}else if(checkedIndex == 2){
				r0.setTextColor(Color.WHITE);
				r1.setTextColor(Color.WHITE);
				r2.setTextColor(Color.WHITE);
				shortcuttxt.setTextColor(Color.WHITE);
				screenlocktxt.setTextColor(Color.WHITE);
				bgrl.setBackgroundResource(R.drawable.bgset);
			}else if(checkedIndex == 3){
				r0.setTextColor(Color.WHITE);
				r1.setTextColor(Color.WHITE);
				r2.setTextColor(Color.WHITE);
				shortcuttxt.setTextColor(Color.WHITE);
				screenlocktxt.setTextColor(Color.WHITE);
				bgrl.setBackgroundResource(R.drawable.bgset);
			}

			SavePreferences(KEY_SAVED_RADIO_BUTTON_INDEX, checkedIndex);
		}};


		// We need to save shared preference data here
		private void SavePreferences(String key, int value){
			// commit writes synchronously and returns whether it succeeded; that result is not
			// checked here.
			SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putInt(key, value);
			editor.commit(); 
		}

		// We need to load shared preference data here
		private void LoadPreferences(){
			SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
			// Defaults to 0 when nothing is stored, so a first launch checks the first button. The
			// stored value must be a valid child index for getChildAt to return a button.
			int savedRadioIndex = sharedPreferences.getInt(KEY_SAVED_RADIO_BUTTON_INDEX, 0);

			RadioButton savedCheckedRadioButton = (RadioButton) theme.getChildAt(savedRadioIndex);

			savedCheckedRadioButton.setChecked(true);
		}
		
		private void loadSavedPreferences() 
		{
			SharedPreferences sharedPreferences_lock = getSharedPreferences("MY_SHARED_PREF_lock", MODE_PRIVATE);
			SharedPreferences sharedPreferences_shortcut = getSharedPreferences("MY_SHARED_PREF_shortcut", MODE_PRIVATE);
			SharedPreferences sharedPreferences_sound = getSharedPreferences("MY_SHARED_PREF_sound", MODE_PRIVATE);
			SharedPreferences sharedPreferences_Quicklink = getSharedPreferences("MY_SHARED_PREF_quicklink", MODE_PRIVATE);
			// Every toggle defaults to true, so all four boxes start checked until the user saves
			// otherwise.
			lockval = sharedPreferences_lock.getBoolean("SCREEN", true);
			shorcut_val=sharedPreferences_shortcut.getBoolean("SHORTCUT", true);
			sound_val=sharedPreferences_sound.getBoolean("SOUND", true);
			quick_val=sharedPreferences_Quicklink.getBoolean("QUICKLINK", true);
			// Each checkbox mirrors its stored flag, whichever way it is set.
			if(shorcut_val){
				shortcut.setChecked(true);
			}else{
				shortcut.setChecked(false);
			}
			if(lockval){
				cb_screenlock.setChecked(true);
			}else{
				cb_screenlock.setChecked(false);
			}
			if(sound_val){
				sound.setChecked(true);
			}else{
				sound.setChecked(false);
			}
			if(quick_val){
				quicklink.setChecked(true);
			}else{
				quicklink.setChecked(false);
			}
		}

		/**
		 * Stores the screen-lock flag in its own file. The shortcut, sound and quicklink helpers
		 * below differ only in file name and are each called with the matching key from the OK
		 * handler.
		 */
		private void savePreferences_lock(String key, boolean value) 
		{
			SharedPreferences sharedPreferences_lock = getSharedPreferences("MY_SHARED_PREF_lock", MODE_PRIVATE);
			SharedPreferences.Editor edit = sharedPreferences_lock.edit();
			edit.putBoolean(key, value);
			edit.commit();
		}
		private void savePreferences_shortcut(String key, boolean value) 
		{
			SharedPreferences sharedPreferences_shortcut = getSharedPreferences("MY_SHARED_PREF_shortcut", MODE_PRIVATE);
			SharedPreferences.Editor edit1 = sharedPreferences_shortcut.edit();
			edit1.putBoolean(key, value);
			edit1.commit();
		}
		private void savePreferences_sound(String key, boolean value) 
		{
			SharedPreferences sharedPreferences_sound = getSharedPreferences("MY_SHARED_PREF_sound", MODE_PRIVATE);
			SharedPreferences.Editor edit2 = sharedPreferences_sound.edit();
			edit2.putBoolean(key, value);
			edit2.commit();
		}
		private void savePreferences_quicklink(String key, boolean value) 
		{
			SharedPreferences sharedPreferences_quicklink = getSharedPreferences("MY_SHARED_PREF_quicklink", MODE_PRIVATE);
			SharedPreferences.Editor edit2 = sharedPreferences_quicklink.edit();
			edit2.putBoolean(key, value);
			edit2.commit();
		}
		
		
		@Override
		public void onBackPressed() {
			super.onBackPressed();
		}
		
		
}
