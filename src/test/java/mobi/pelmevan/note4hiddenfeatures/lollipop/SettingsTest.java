/*
 * Robolectric tests of the Settings screen: its switch must mirror the stored "ADS" value, each
 * tap must flip and store that value with a matching toast, and the rate button must open the
 * store page or show a toast when no store app resolves.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mobi.pelmevan.note4hiddenfeatures.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(Settings.MyPREFERENCES, Context.MODE_PRIVATE);

	private Switch openWith(String ads) {
		// Clearing first makes the null case a real missing key rather than a value left by the
		// previous call.
		prefs.edit().clear().commit();
		if (ads != null)
			prefs.edit().putString(Settings.ads, ads).commit();
		// setup runs onCreate through onResume, so the switch already reflects the preferences
		// when it is returned.
		return Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.switch1);
	}

	@Test
	public void switchShowsStoredAdsValue() {
		// A missing key is stored as "yes" and the switch starts checked, the same rule the list
		// screens follow.
		assertEquals(true, openWith(null).isChecked());
		assertEquals("yes", prefs.getString(Settings.ads, null));
		assertEquals(true, openWith("yes").isChecked());
		assertEquals(false, openWith("no").isChecked());
		// An unknown value unchecks the switch, matching the banner rule where only "yes" counts
		// as on.
		assertEquals(false, openWith("maybe").isChecked());
	}

	@Test
	public void tapStoresAdsValueAndShowsToast() {
		Switch ads = openWith("yes");
		// Starting from "yes", the first click stores "no" and the second restores "yes", each
		// with its own toast.
		ads.performClick();
		assertEquals("no", prefs.getString(Settings.ads, null));
		assertEquals("Advertisement are deactivated. Sorry! it bothered you", ShadowToast.getTextOfLatestToast());
		ads.performClick();
		assertEquals("yes", prefs.getString(Settings.ads, null));
		assertEquals("Advertisement are activated. Thanks for your contribution", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateButtonOpensStorePage() {
		Settings activity = Robolectric.buildActivity(Settings.class).setup().get();
		activity.findViewById(R.id.button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store page is found by the app's package name in a market URI.
		assertEquals("market://details?id=mobi.pelmevan.note4hiddenfeatures", intent.getDataString());
		// Without a store app, the tap shows a toast and the screen stays.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// The same button is clicked again after activity checking is turned on, so this time the
		// start throws and the toast is shown.
		activity.findViewById(R.id.button).performClick();
		assertEquals("Not available on this device", ShadowToast.getTextOfLatestToast());
	}
}
