/*
 * Shows two entries, Smart Stay and Smart Scroll, and on a tap opens the matching screen of the
 * com.android.settings package by explicit component. If the screen is absent, it shows a toast.
 * onCreate decides on the AppFlood banner from the shared "ADS" preference that Settings toggles,
 * then builds the list. finish adds the fade transition and destroys AppFlood, just as the other
 * list screens do.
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

public class SmartFeatures extends Activity implements AdapterView.OnItemClickListener {
	
	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String ads = "ADS";
	SharedPreferences sharedpreferences;
	ListView lvMain;
	/**
	 * Index 0 and 1 here correspond to the two cases in onItemClick, so reordering rows means
	 * reordering those cases too.
	 */
	String[] opt = { "Smart Stay", "Smart Scroll"};
	String[] des = { "Screen stays on as long as you are looking at it", "Scroll screen with your eyes or by tilting your phone"};
	Intent[] in = new Intent[opt.length];
	Integer[] imgid = { R.drawable.smart_stay, R.drawable.smart_scroll};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.activity_main);
	    sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
	    AppFlood.initialize(this, "YOUR_APPFLOOD_APP_KEY","YOUR_APPFLOOD_SECRET_KEY", 671);
	    AppFlood.showWaitingLoading(true);
	    // A missing key is written as "yes" and the banner shown. An existing value shows the
	    // banner only when it equals "yes".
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
	 * Must follow setContentView, because findViewById needs the inflated layout to find lvMain.
	 */
	void init() {
		CustomAdapter adapter = new CustomAdapter(this, opt, imgid, des);
		lvMain = findViewById(R.id.lvMain);
		lvMain.setAdapter(adapter);
		lvMain.setOnItemClickListener(this);
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		AppFlood.destroy();
	} 

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent;
		String className = "", packageName = "com.android.settings";
		// Only the class name varies; both rows target activities inside the settings package set
		// just above.
		switch (position) {
		case 0:
			className = "com.android.settings.Settings$SmartScreenSettingsActivity";
			break;
		case 1:
			className = "com.android.settings.Settings$SmartScrollAdvancedSettingsActivity";
			break;
		}
		intent = new Intent(Intent.ACTION_MAIN);
		intent.setComponent(new ComponentName(packageName, className));
		// If the build lacks that settings screen, ActivityNotFoundException is caught and a toast
		// shown instead of crashing.
		try {
			startActivity(intent);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
		}

	}
}
