/*
 * Shows the zipper lock screen unless the stored screen-lock flag is off, in which case it
 * finishes at once with no layout; otherwise it inflates R.layout.lock, has AppLockerPreference
 * start the lock service and finishes when the seek bar reaches its maximum.
 */
package com.alrinor.moslemzipperlockscreen;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

/**
 * Lock screen: closes (unlocks) once the zipper is slid to its end.
 */
public class ScreenLockActivity extends Activity {

	/**
	 * Stays null when onCreate finishes early; tests read it directly.
	 */
	SeekBar zipper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With screen lock off in Setting, nothing is locked.
		SharedPreferences sharedPreferences_lock = getSharedPreferences("MY_SHARED_PREF_lock", MODE_PRIVATE);
		if(!sharedPreferences_lock.getBoolean("SCREEN", true)){
			finish();
			// Without the return, the layout and service start would still run on a finishing
			// activity.
			return;
		}
		setContentView(R.layout.lock);

		// Starts UpdateServices, so that screen off locks again after a boot.
		new AppLockerPreference(ScreenLockActivity.this);

		zipper=findViewById(R.id.zipper);
		zipper.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Short of the end it stays locked.
				if(progress == seekBar.getMax()){
					finish();
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

		});
	}

}
