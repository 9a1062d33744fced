/*
 * Tests Setting against its stored state. All four boxes and r0 start checked. OK saves each flag
 * in its own preferences file and finishes, starting ScreenLockActivity only while screen lock is
 * on. A radio choice is saved at once, more opens the store page, and opening Setting starts or
 * stops UpdateServices to follow the lock flag. Preference files persist across open() calls
 * within one test, so each reopen reads back what was saved.
 */
package com.alrinor.moslemzipperlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.mellefen.iphonescreenlock.security.services.UpdateServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Builds a fresh activity each time, so its boxes reflect what is stored now.
	 */
	private Setting open() {
		return Robolectric.buildActivity(Setting.class).setup().get();
	}

	private static void release(View button) {
		// A lone ACTION_UP with no ACTION_DOWN before it does not make a View click, so this
		// reaches only touch handlers that act on the up event itself.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	private boolean flag(String file, String key) {
		// Default true, so a key never written reads as on.
		return app.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, true);
	}

	@Test
	public void okSavesEachFlagInItsOwnFile() {
		Setting setting = open();
		assertTrue(setting.cb_screenlock.isChecked() && setting.shortcut.isChecked() && setting.sound.isChecked() && setting.quicklink.isChecked());
		assertTrue(setting.r0.isChecked());

		setting.shortcut.setChecked(false);
		setting.sound.setChecked(false);
		release(setting.ok);
		assertTrue(flag("MY_SHARED_PREF_lock", "SCREEN"));
		assertFalse(flag("MY_SHARED_PREF_shortcut", "SHORTCUT"));
		assertFalse(flag("MY_SHARED_PREF_sound", "SOUND"));
		assertTrue(flag("MY_SHARED_PREF_quicklink", "QUICKLINK"));
		assertTrue(setting.isFinishing());
		// Screen lock is still on, so OK also starts the lock screen.
		assertEquals(ScreenLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		setting = open();
		assertFalse(setting.shortcut.isChecked() || setting.sound.isChecked());
		setting.cb_screenlock.setChecked(false);
		setting.quicklink.setChecked(false);
		release(setting.ok);
		assertFalse(flag("MY_SHARED_PREF_lock", "SCREEN"));
		assertFalse(flag("MY_SHARED_PREF_quicklink", "QUICKLINK"));
		assertTrue(setting.isFinishing());
		assertNull(shadowOf(app).getNextStartedActivity());

		setting = open();
		assertFalse(setting.cb_screenlock.isChecked() || setting.quicklink.isChecked());
	}

	@Test
	public void themeIndexIsRestored() {
		open().r2.setChecked(true);
		// With -1 as the default, a missing key fails the check; the index is saved on checking
		// alone, with no OK pressed.
		assertEquals(2, app.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).getInt("SAVED_RADIO_BUTTON_INDEX", -1));
		assertTrue(open().r2.isChecked());
	}

	@Test
	public void moreOpensTheStorePage() {
		release(open().more);
		Intent store = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.alrinor.moslemzipperlockscreen", store.getDataString());
	}

	@Test
	public void lockServiceFollowsTheStoredFlag() {
		open();
		assertEquals(UpdateServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		app.getSharedPreferences("MY_SHARED_PREF_lock", Context.MODE_PRIVATE).edit().putBoolean("SCREEN", false).commit();
		open();
		// With the flag off, opening Setting starts nothing and stops the service instead.
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals(UpdateServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

}
