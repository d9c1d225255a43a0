/*
 * Robolectric test of the banner rule on the five list screens: for each, it clears the shared
 * preferences, optionally stores an "ADS" value, builds the activity and counts the stub banners
 * added to its content view. Only a missing key or "yes" should give exactly one banner.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(MainActivity.MyPREFERENCES, Context.MODE_PRIVATE);

	/** The banner is the one view that the screen's content holds beside its layout. */
	private int bannersOn(Class<? extends Activity> screen, String ads) {
		// Clearing first makes the null case a real missing key, since earlier runs in the loop
		// left a value behind.
		prefs.edit().clear().commit();
		if (ads != null)
			prefs.edit().putString(MainActivity.ads, ads).commit();
		// setup runs onCreate through onResume, so the banner decision has already been made when
		// the view is counted.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() - 1;
	}

	@Test
	public void listScreensShowBannerOnlyForStoredYes() {
		for (Class<? extends Activity> screen : List.of(MainActivity.class, AirGestures.class, AirView.class,
				SmartFeatures.class, QuickGlanceSetting.class)) {
			assertEquals(screen.getName(), 1, bannersOn(screen, null));
			// The first-run path must also have stored "yes" for later screens to read.
			assertEquals("yes", prefs.getString(MainActivity.ads, null));
			assertEquals(screen.getName(), 1, bannersOn(screen, "yes"));
			// Anything but "yes" hides the banner: both "no" and the unknown "maybe" give 0.
			assertEquals(screen.getName(), 0, bannersOn(screen, "no"));
			assertEquals(screen.getName(), 0, bannersOn(screen, "maybe"));
		}
	}
}
