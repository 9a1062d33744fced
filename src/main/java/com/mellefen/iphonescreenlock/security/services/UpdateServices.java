/*
 * Ties a ScreenReceiver's registration to the service's life: it is registered in onCreate and
 * unregistered in onDestroy, so screen events arrive only between the two.
 */
package com.mellefen.iphonescreenlock.security.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * While it runs, screen off and on reach ScreenReceiver; these two broadcasts go only to a
 * receiver that running code registers.
 */
public class UpdateServices extends Service {

	BroadcastReceiver mReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		mReceiver = new ScreenReceiver();
		registerReceiver(mReceiver, filter);
	}

	@Override
	public void onDestroy() {
		// Leaving this out would leak the registration and keep screen events arriving after the
		// service ends.
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Null: the service can only be started and stopped, not bound.
		return null;
	}

}
