/*
 * Robolectric tests of where taps lead. started builds a screen, clicks every list row and names
 * each started intent by its component class, or by its data string for rows that open a page;
 * textOf reads the text view of the text-layout screens. One test turns on activity checking so
 * that unresolved intents throw and each screen's toast path is counted.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mobi.pelmevan.note4hiddenfeatures.R;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** Taps every row of the screen and names what each tap started: its class, or else its page. */
	private static List<String> started(Class<? extends Activity> screen) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ListView list = activity.findViewById(R.id.lvMain);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null view is enough: performItemClick passes the position straight to the screen's
			// listener.
			list.performItemClick(null, i, i);
			// getNextStartedActivity removes the intent it returns, so each loop step sees only
			// the intent its own tap started.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			// Rows that open a web page carry no component, so their URI string is used instead.
			names.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString());
		}
		return names;
	}

	private static String textOf(Class<? extends Activity> screen) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		return ((TextView) activity.findViewById(R.id.text)).getText().toString();
	}

	@Test
	public void homeRowsStartTheirIntents() {
		// Home rows 0 to 2 start the app's own menus; rows 3 and 4 name components of other
		// packages.
		assertEquals(List.of(AirGestures.class.getName(), AirView.class.getName(), SmartFeatures.class.getName(),
				"com.diotek.ime.implement.setting.HwrSettings", "com.sec.android.app.popupuireceiver.popupMontblanc"),
				started(MainActivity.class));
	}

	@Test
	public void airViewAndSmartFeaturesRowsStartSettingsComponents() {
		assertEquals(List.of("com.android.settings.Settings$AirViewSettingActivity",
				"com.android.settings.Settings$FingerAirViewSettingActivity"), started(AirView.class));
		assertEquals(List.of("com.android.settings.Settings$SmartScreenSettingsActivity",
				"com.android.settings.Settings$SmartScrollAdvancedSettingsActivity"), started(SmartFeatures.class));
	}

	@Test
	public void airGesturesLeadsToQuickGlance() {
		assertEquals(List.of("com.android.settings.Settings$AirMotionSettingsActivity", QuickGlanceSetting.class.getName()),
				started(AirGestures.class));
		List<String> quickGlance = started(QuickGlanceSetting.class);
		assertEquals("com.samsung.android.app.airwakeupview.AirWakeupMainActivity", quickGlance.get(0));
		// Only the page prefix is checked, so the rest of the address can change without breaking
		// the test.
		assertTrue(quickGlance.get(1).startsWith("http://forum.xda-developers.com/note-4/"));
	}

	@Test
	public void rowsOfMissingActivitiesShowAToast() {
		// With checking on, an intent that no installed activity resolves makes startActivity
		// throw ActivityNotFoundException, which sends each such tap to the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (Class<? extends Activity> screen : List.of(MainActivity.class, AirView.class, SmartFeatures.class,
				AirGestures.class, QuickGlanceSetting.class)) {
			ListView list = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.lvMain);
			// Counts come to 2 + 2 + 2 + 2 + 1 = 9, because AirGestures row 1 starts
			// QuickGlanceSetting inside the app and resolves.
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				list.performItemClick(null, i, i);
		}
		// Rows 3 and 4 of home, both of AirView, SmartFeatures and QuickGlanceSetting, and row 0 of AirGestures.
		assertEquals(9, ShadowToast.shownToastCount());
	}

	@Test
	public void menuStartsSettingsInstructionsAndAbout() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] items = { R.id.action_settings, R.id.action_Instruction, R.id.action_About };
		Class<?>[] screens = { Settings.class, Instructions.class, About.class };
		for (int i = 0; i < items.length; i++) {
			// clickMenuItem goes through the activity's onOptionsItemSelected, so the menu ids and
			// the screens array must stay in the same order.
			shadowOf(activity).clickMenuItem(items[i]);
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void instructionsShowTheirText() {
		assertTrue(textOf(Instructions.class).contains("turned off in Settings"));
	}

	@Test
	public void aboutShowsLabelAndVersion() {
		// Expects the app_name string and a manifest versionName of 1.0, joined by About with a
		// newline.
		assertEquals("Note 4 Hidden Settings\nVersion 1.0", textOf(About.class));
	}
}
