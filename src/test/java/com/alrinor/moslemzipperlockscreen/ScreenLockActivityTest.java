/*
 * Checks ScreenLockActivity both ways. With the default flag it shows the zipper, starts
 * UpdateServices and finishes only at full progress; with the flag stored off it finishes in
 * onCreate with no layout.
 */
package com.alrinor.moslemzipperlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.mellefen.iphonescreenlock.security.services.UpdateServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void zipperSlidToItsEndUnlocks() {
		// setup() drives the activity to resumed and visible, which isShown needs.
		ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
		assertTrue(lock.findViewById(R.id.zipper).isShown());
		// The flag is unset and its default is on, so the service start is recorded.
		assertEquals(UpdateServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		lock.zipper.setProgress(lock.zipper.getMax() / 2);
		assertFalse(lock.isFinishing());
		lock.zipper.setProgress(lock.zipper.getMax());
		assertTrue(lock.isFinishing());
	}

	@Test
	public void screenLockOffClosesAtOnce() {
		// commit() writes synchronously, so the value is in place before onCreate reads it.
		app.getSharedPreferences("MY_SHARED_PREF_lock", Context.MODE_PRIVATE).edit().putBoolean("SCREEN", false).commit();
		// Only create() is called because the activity finishes there; the zipper lookup finds
		// nothing since no layout was set.
		ScreenLockActivity lock = Robolectric.buildActivity(ScreenLockActivity.class).create().get();
		assertTrue(lock.isFinishing());
		assertNull(lock.findViewById(R.id.zipper));
	}

}
