/*
 * Reads the screen-lock flag and starts or stops UpdateServices to match, all inside the
 * constructor, so creating an instance is the whole action; the object keeps no state afterwards.
 */
package com.alrinor.moslemzipperlockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.mellefen.iphonescreenlock.security.services.UpdateServices;

/**
 * Keeps UpdateServices in step with the stored screen-lock flag: started when it is on, stopped
 * when it is off.
 */
public class AppLockerPreference {

	public AppLockerPreference(Context context) {
		// Same file, key and default that Setting uses for the screen-lock box.
		SharedPreferences sharedPreferences_lock = context.getSharedPreferences("MY_SHARED_PREF_lock", Context.MODE_PRIVATE);
		Intent service = new Intent(context, UpdateServices.class);
		// A missing key reads as on, so the service starts before Setting ever saves the flag.
		if(sharedPreferences_lock.getBoolean("SCREEN", true)){
			context.startService(service);
		}else{
			context.stopService(service);
		}
	}

}
