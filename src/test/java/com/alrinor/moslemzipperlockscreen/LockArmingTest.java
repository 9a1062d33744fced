/*
 * Checks that the lock is armed. StartScreenLock finishes and starts UpdateServices. Once that
 * service is created, screen off and screen on each open ScreenLockActivity as a new task, and
 * after the service is destroyed screen off opens nothing. A boot broadcast opens the lock with no
 * service running.
 */
package com.alrinor.moslemzipperlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mellefen.iphonescreenlock.security.services.ScreenReceiver;
import com.mellefen.iphonescreenlock.security.services.UpdateServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockArmingTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Idling the main looper delivers the broadcast to receivers before the started activity is
	 * read; returns null when nothing was started.
	 */
	private Intent broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	private static void assertLockOpened(Intent opened) {
		assertEquals(ScreenLockActivity.class.getName(), opened.getComponent().getClassName());
		// A receiver has no activity task, so an activity started from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void startScreenLockArmsScreenOffAndOn() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		StartScreenLock start = Robolectric.buildActivity(StartScreenLock.class, main).setup().get();
		assertTrue(start.isFinishing());
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(UpdateServices.class.getName(), started.getComponent().getClassName());

		// Robolectric only records startService, so the test builds the service from the recorded
		// intent and calls create() to register the receiver.
		ServiceController<UpdateServices> service = Robolectric.buildService(UpdateServices.class, started).create();
		assertLockOpened(broadcast(Intent.ACTION_SCREEN_OFF));
		assertFalse(ScreenReceiver.screenOff);
		assertLockOpened(broadcast(Intent.ACTION_SCREEN_ON));
		assertTrue(ScreenReceiver.screenOff);

		service.destroy();
		// destroy() unregistered the receiver, so this broadcast starts nothing.
		assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
	}

	@Test
	public void bootReachesTheReceiverThroughTheManifest() {
		// No service is created in this test, so only a receiver declared in the manifest can
		// answer the boot broadcast.
		assertLockOpened(broadcast(Intent.ACTION_BOOT_COMPLETED));
	}

}
