/*
 * Reacts to screen-off, screen-on and boot-completed broadcasts by launching ScreenLockActivity,
 * and records in a static flag which screen event arrived last.
 */
package com.mellefen.iphonescreenlock.security.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alrinor.moslemzipperlockscreen.ScreenLockActivity;

public class ScreenReceiver extends BroadcastReceiver {

	/**
	 * Starts true, becomes false on screen off and true on screen on, and stays unchanged at boot;
	 * static so it can be read without a receiver instance.
	 */
	public static boolean screenOff = true;

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			screenOff = false;

			Intent in = new Intent(context, ScreenLockActivity.class);
			// NEW_TASK is needed because a receiver's context is not an activity.
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);
			Log.d("Screen Test", "OFF");

		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

			screenOff = true;
			Intent in = new Intent(context, ScreenLockActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);
			Log.d("Screen Test", "ON");

		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {

			Intent in = new Intent(context, ScreenLockActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(in);

		}
	}
}
