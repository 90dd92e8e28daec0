/*
 * Checks the exit dialog of both list activities. Pressing the back icon shows an AlertDialog; its
 * positive button finishes the activity, its neutral button starts the app's store page and
 * finishes, and its negative button only closes the dialog. A helper opens a list, presses the
 * icon and the chosen button, and checks that the dialog opened and then closed.
 */
package com.obbelio.class10englishsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	/**
	 * Both list screens must behave alike, so every test runs over this pair.
	 */
	private static final Class<?>[] LISTS = {BookActivity.class, SolutionActivity.class};

	/** Opens the list, presses its back icon and the given button of the dialog that shows. */
	@SuppressWarnings("unchecked")
	private static Activity press(Class<?> list, int button) {
		Activity activity = Robolectric.setupActivity((Class<? extends Activity>) list);
		activity.findViewById(R.id.btn_backiconlist).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// Running the main looper's pending tasks lets the dismissal take effect before isShowing
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		return activity;
	}

	@Test
	public void exitFinishesTheList() {
		for (Class<?> list : LISTS) {
			assertTrue(press(list, DialogInterface.BUTTON_POSITIVE).isFinishing());
		}
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		for (Class<?> list : LISTS) {
			Activity activity = press(list, DialogInterface.BUTTON_NEUTRAL);
			assertEquals(Uri.parse("market://details?id=com.obbelio.class10englishsolution"),
					shadowOf(activity).getNextStartedActivity().getData());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void dismissLeavesTheListOpen() {
		for (Class<?> list : LISTS) {
			assertFalse(press(list, DialogInterface.BUTTON_NEGATIVE).isFinishing());
		}
	}
}
