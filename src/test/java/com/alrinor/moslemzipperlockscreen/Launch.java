/*
 * Runs a smoke check over every launcher activity of the app. Each one is resolved from the
 * manifest and driven to resumed with Robolectric, and the first activity and service it started
 * are read back and reported. Native graphics mode gives real pixels, so an activity that stays
 * open is drawn from its decor view into a bitmap and written as a PNG.
 */
package com.alrinor.moslemzipperlockscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (mvn -B test -Dtest=Launch): starts each launcher entry as a launcher does, prints what
 * it started and whether it closed, and saves each screen that stays open as target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launcherEntries() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// setPackage keeps the query to this app's own activities.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
			Intent intent = new Intent(main).setClassName(app, entry.activityInfo.name);
			// setup() runs create, start and resume and makes the window visible, so the decor
			// view is laid out by the time it is drawn below.
			Activity activity = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
			// Each getNext call takes one recorded intent, or gives null when none is left.
			Intent startedActivity = shadowOf(app).getNextStartedActivity();
			Intent startedService = shadowOf(app).getNextStartedService();
			System.out.println(entry.activityInfo.name + ": started activity " + (startedActivity == null ? "none" : startedActivity.getComponent())
					+ ", service " + (startedService == null ? "none" : startedService.getComponent().getClassName())
					+ (activity.isFinishing() ? "; closed" : "; open"));
			if (!activity.isFinishing()) {
				View screen = activity.getWindow().getDecorView();
				Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
				screen.draw(new Canvas(bitmap));
				// The path is relative to the working directory, so under mvn it lands in the
				// module's target folder; two activities with the same simple name write to one
				// file.
				try (FileOutputStream out = new FileOutputStream("target/" + activity.getClass().getSimpleName() + ".png")) {
					// PNG is lossless, and the quality value 100 is ignored for it.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
			}
		}
	}

}
