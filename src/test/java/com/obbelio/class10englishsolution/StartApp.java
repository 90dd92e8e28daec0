package com.obbelio.class10englishsolution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would: the manifest's launcher activity, then each activity and service that the app
 * starts. It opens the app twice, as a user would, since nothing is kept between runs. Prints the activity on
 * screen and saves a picture of it to target/start.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		ShadowApplication android = shadowOf(app);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// This is the first activity that answers MAIN with LAUNCHER in this package. If there is
		// none, get(0) throws.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(
				app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
		Activity screen = null;
		// The second start runs against the preferences the first one left, such as the
		// registration flag.
		for (int start = 1; start <= 2; start++) {
			screen = Robolectric.buildActivity(launcher, launch).setup().get();
			// Splash_Activity's thread starts the next screen
			for (int wait = 0; wait < 50 && android.peekNextStartedActivity() == null; wait++) {
				Thread.sleep(100);
			}
			// Started activities are set up before services and may queue more starts, so this
			// runs until both queues are empty.
			for (Intent next; (next = android.getNextStartedActivity()) != null
					|| (next = android.getNextStartedService()) != null; ) {
				Class<?> started = Class.forName(next.getComponent().getClassName());
				if (Activity.class.isAssignableFrom(started)) {
					// The last activity set up is the one left on screen.
					screen = Robolectric.buildActivity((Class<? extends Activity>) started, next).setup().get();
				} else {
					Robolectric.buildIntentService((Class<? extends IntentService>) started, next).create().handleIntent();
				}
			}
			System.out.println("On screen: " + screen.getClass().getName());
		}
		View view = screen.getWindow().getDecorView();
		// The decor view has a size only after setup laid it out. NATIVE graphics mode makes the
		// drawing produce real pixels.
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		// The path is relative to the working directory, and target/ must already exist.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
