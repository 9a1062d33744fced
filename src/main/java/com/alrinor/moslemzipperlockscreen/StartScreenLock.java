/*
 * Invisible launcher step: starts the UpdateServices service and finishes at once, so no screen of
 * its own appears.
 */
package com.alrinor.moslemzipperlockscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mellefen.iphonescreenlock.security.services.UpdateServices;

public class StartScreenLock extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent myIntent1 = new Intent(StartScreenLock.this, UpdateServices.class);
		startService(myIntent1);
		finish();
	}
	
}
