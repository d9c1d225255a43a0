/*
 * Two-row menu for a screen-wake feature. The first row starts an activity in another package by
 * explicit component; the second opens a web page with ACTION_VIEW. onCreate decides on the
 * AppFlood banner from the shared "ADS" preference before building the list, and finish adds the
 * fade transition and destroys AppFlood. Both launches catch ActivityNotFoundException and show
 * the same not-available toast instead of crashing.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.appflood.AppFlood;

import mobi.pelmevan.note4hiddenfeatures.R;

public class QuickGlanceSetting extends Activity implements AdapterView.OnItemClickListener {

	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String ads = "ADS";
	SharedPreferences sharedpreferences;
	ListView lvMain;
	/**
	 * Row order here decides which case of onItemClick a tap reaches: index 0 is the package
	 * launch, index 1 the web page.
	 */
	String[] opt = {"Air Wake - Non-Rooted", "Rooted"  };
	String[] des = {"Toggle Service which turns on screen just like QuickGlance", "XDA [APP] Page"};
	Intent[] in = new Intent[opt.length];
	Integer[] imgid = { R.drawable.nosuper, R.drawable.superuser};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		AppFlood.initialize(this, "YOUR_APPFLOOD_APP_KEY","YOUR_APPFLOOD_SECRET_KEY", 671);
	    AppFlood.showWaitingLoading(true);
	    // An absent key is stored as "yes" and the banner shown. Afterwards, only an exact "yes"
	    // shows it, so the "no" written by Settings suppresses it.
	    if (sharedpreferences.contains(ads)) {
	    	if(sharedpreferences.getString(ads, "").equals("yes"))
	    		AppFlood.showBanner(this, 1, 16);
	    }
	    else
	    {
	    	SharedPreferences.Editor editor = sharedpreferences.edit();
	    	editor.putString(ads, "yes");
			
			editor.commit();
			AppFlood.showBanner(this, 1, 16);
	    }
		init();
	}

	/**
	 * Called after setContentView so that findViewById finds lvMain in the inflated layout.
	 */
	void init() {
		CustomAdapter adapter = new CustomAdapter(this, opt, imgid, des);
		lvMain = findViewById(R.id.lvMain);
		lvMain.setAdapter(adapter);
		lvMain.setOnItemClickListener(this);
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent;
		String className = "", packageName = "";
		// Each case builds and starts its own intent rather than sharing one startActivity after
		// the switch, since the rows use different kinds of intent. A position other than 0 or 1
		// does nothing.
		switch (position) {
		case 0:
			packageName = "com.samsung.android.app.airwakeupview";
			className = "com.samsung.android.app.airwakeupview.AirWakeupMainActivity";
			
			// Explicit component with ACTION_MAIN, so it starts only if that package is installed;
			// else a toast says so.
			intent = new Intent(Intent.ACTION_MAIN);
			intent.setComponent(new ComponentName(packageName, className));
			try {
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
			}
			
			break;
		case 1:
			String url = "http://forum.xda-developers.com/note-4/themes-apps/app-note-4-hidden-features-air-gestures-t2963063/post57270662#post57270662";
			// Unlike case 0, no fade transition follows this launch. The catch covers devices with
			// no app that handles the link.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				startActivity(browserIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getApplicationContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
			}
			
			
			break;
		}

		
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		AppFlood.destroy();
	} 
	
}
