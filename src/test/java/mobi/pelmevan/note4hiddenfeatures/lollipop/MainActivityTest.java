/*
 * Robolectric tests of the home screen: the launcher intent, the five rows bound from the
 * activity's own opt, des and imgid arrays, and the first-launch dialog. Each test starts with
 * fresh preferences, so the dialog shows on its first build; a second build in the same test
 * reuses the stored state and must show none.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import mobi.pelmevan.note4hiddenfeatures.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherStartsWithFiveRowsOfIconTitleAndDescription() {
		Context app = RuntimeEnvironment.getApplication();
		// Checks the manifest's launcher entry resolves to MainActivity before that same intent is
		// used to build it.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = activity.findViewById(R.id.lvMain);
		assertEquals(5, list.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			// A null convertView forces getView to inflate a fresh row, so each check sees only
			// position i's data.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(activity.opt[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertEquals(activity.des[i], ((TextView) row.findViewById(R.id.description)).getText().toString());
			ImageView icon = row.findViewById(R.id.icon);
			// The shadow drawable records the resource id it was loaded from, which is compared to
			// the icon id in imgid.
			assertEquals((int) activity.imgid[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void firstLaunchDialogShowsOnceAndLeadsToInstructions() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs anything the click posted to the main looper before the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Instructions.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Clears the record of the first dialog, so a null below proves the second build opened
		// none.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void cancelClosesFirstLaunchDialog() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button is expected only to dismiss: the dialog closes and no activity is
		// started.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
