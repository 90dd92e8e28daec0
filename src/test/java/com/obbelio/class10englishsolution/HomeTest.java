/*
 * Checks navigation from launch: the splash screen goes on to MainActivity, and MainActivity's two
 * buttons start BookActivity and SolutionActivity.
 */
package com.obbelio.class10englishsolution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void splashLeadsToMainActivity() throws InterruptedException {
		Robolectric.setupActivity(Splash_Activity.class);
		Intent next = null;
		// The splash starts MainActivity later, so this polls every 100 ms for up to 50 tries,
		// about five seconds; if nothing starts, next stays null and the assertion below throws
		// NullPointerException.
		for (int wait = 0; wait < 50 && next == null; wait++) {
			Thread.sleep(100);
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void eachButtonOpensItsList() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btn_book).performClick();
		assertEquals(BookActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.btn_solution).performClick();
		assertEquals(SolutionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
