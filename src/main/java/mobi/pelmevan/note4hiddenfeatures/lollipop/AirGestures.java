/*
 * Menu screen that lists two rows through CustomAdapter and starts an activity for the tapped row.
 * The "ADS" string in a private preferences file decides whether an AppFlood banner is added after
 * the layout. Any start that fails with ActivityNotFoundException becomes a short toast, so a
 * device without the target screen leaves this menu open.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.appflood.AppFlood;

import mobi.pelmevan.note4hiddenfeatures.R;

/**
 * Submenu with two rows: the first opens the air gesture settings of the system by explicit
 * component, the second opens QuickGlanceSetting.
 */
public class AirGestures extends Activity implements AdapterView.OnItemClickListener {

	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String ads = "ADS";
	SharedPreferences sharedpreferences;
	ListView lvMain;
	/**
	 * opt, des and imgid are read in parallel by position, so all three must keep the same length
	 * and order as the branches in onItemClick.
	 */
	String[] opt = { "Air Gestures", "Quick Glance"};
	String[] des = { "Air Jump, Air Browse & etc", "Turn the screen on like Quick Glance"};
	Integer[] imgid = { R.drawable.gestures, R.drawable.quick_glance };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.activity_main);
	    sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
	    // AppFlood must be set up before the banner call below.
	    AppFlood.initialize(this, "YOUR_APPFLOOD_APP_KEY","YOUR_APPFLOOD_SECRET_KEY", 671);
	    AppFlood.showWaitingLoading(true);
	    // A missing key is stored as "yes" and shows the banner. Afterwards only "yes" shows it.
	    if (sharedpreferences.contains(ads)) {
	    	// Values other than "yes", such as "no" or "maybe", show no banner; getString's ""
	    	// default only matters if the key vanished between the two calls.
	    	if(sharedpreferences.getString(ads, "").equals("yes"))
	    		AppFlood.showBanner(this, 1, 16);
	    }
	    else
	    {
	    	SharedPreferences.Editor editor = sharedpreferences.edit();
	    	editor.putString(ads, "yes");
			// commit writes synchronously, so the stored "yes" is in place before the banner is
			// added and before any other screen reads the file.
			editor.commit();
			AppFlood.showBanner(this, 1, 16);
	    }

	    // Runs after setContentView, because init looks up lvMain in that layout.
	    init();
	}

	void init() {
		CustomAdapter adapter = new CustomAdapter(this, opt, imgid, des);
		lvMain = findViewById(R.id.lvMain);
		lvMain.setAdapter(adapter);
		lvMain.setOnItemClickListener(this);
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the fade applies to leaving this screen; AppFlood is then
		// released.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		AppFlood.destroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent;
		// Positions follow the order of opt: 0 is the system's air gestures, 1 is Quick Glance.
		if (position == 0) {
			// An explicit component in another package; if the device lacks it, startActivity
			// throws and the toast below is shown instead.
			intent = new Intent(Intent.ACTION_MAIN);
			intent.setComponent(new ComponentName("com.android.settings",
					"com.android.settings.Settings$AirMotionSettingsActivity"));
		}
		else
			intent = new Intent(getApplicationContext(), QuickGlanceSetting.class);
		try {
			startActivity(intent);
			// Reached only when the start succeeded, so a failed tap shows no fade.
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
		}
	}
}
