/*
 * Home screen: a five-row list whose taps start either this app's own sub-menus or activities of
 * other packages, plus an options menu leading to Settings, Instructions and About. onCreate shows
 * a one-time welcome dialog and decides on the AppFlood banner from the shared "ADS" preference.
 * It then builds the list with init and fills the intent table with init_intents, which
 * onItemClick indexes by row position. Each launch is followed by the same fade transition, and
 * finish also destroys AppFlood.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.appflood.AppFlood;

import mobi.pelmevan.note4hiddenfeatures.R;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
	
	 public static final String MyPREFERENCES = "MyPrefs" ;
	 public static final String ads = "ADS";
	 /**
	  * Marker key for the welcome dialog. Only its presence is checked, so the empty string stored
	  * under it is never read.
	  */
	 public static final String first = "firstkey";
     SharedPreferences sharedpreferences;
	
	ListView lvMain;
	String[] opt = { "Air Gestures", "Air View", "Smart Features", "Samsung Keyboard","Mont Blanc Content"};
	String[] des = {"AirGlance, AirJump & etc", "Configure Air View", "Smart Stay & Smart Scroll", "Configure Pen Writing","Mont Blanc Content and Ink Effect in LockScreen & etc"};
	/**
	 * One intent per row, indexed by list position. It is sized from opt, so adding a row needs a
	 * matching assignment in init_intents.
	 */
	Intent[] in = new Intent[opt.length];
	Integer[] imgid = { R.drawable.gestures, R.drawable.airview,
			R.drawable.smart, R.drawable.keyboard,R.drawable.montblance };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		// startup writes the marker itself, so the dialog appears on the first launch only. Later
		// launches skip straight to the ads check.
		if(!sharedpreferences.contains(first))
		    startup();
		AppFlood.initialize(this, "YOUR_APPFLOOD_APP_KEY","YOUR_APPFLOOD_SECRET_KEY", 671);
	    AppFlood.showWaitingLoading(true);
	    // A missing key is treated as "yes": it is written back and the banner shown. Any other
	    // stored value hides the banner.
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
		// Runs during onCreate, before any tap can arrive, because onItemClick reads in[position]
		// directly.
		init_intents();
	}

	void init() {
		CustomAdapter adapter = new CustomAdapter(this, opt, imgid, des);
		lvMain = findViewById(R.id.lvMain);
		lvMain.setAdapter(adapter);
		lvMain.setOnItemClickListener(this);
	}

	void init_intents() {
		in[0] = new Intent(getApplicationContext(), AirGestures.class);

		
		in[1] = new Intent(getApplicationContext(), AirView.class);

		in[2] = new Intent(getApplicationContext(), SmartFeatures.class);

		// Rows 3 and 4 name activities of other packages by explicit component. They launch only
		// where those packages are installed; elsewhere onItemClick shows a toast.
		in[3] = new Intent(Intent.ACTION_MAIN);
		in[3].setComponent(new ComponentName("com.sec.android.inputmethod",
				"com.diotek.ime.implement.setting.HwrSettings"));

		in[4] = new Intent(Intent.ACTION_MAIN);
		in[4].setComponent(new ComponentName("com.sec.android.app.popupuireceiver","com.sec.android.app.popupuireceiver.popupMontblanc"));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position maps straight into in, so the row order of opt, des, imgid and init_intents
		// must match. For example, tapping the second row starts in[1], the AirView activity.
		try {
			startActivity(in[position]);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_settings:
			Intent I_settings = new Intent(getApplication(),Settings.class);
    		startActivity(I_settings);
    		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			break;
		case R.id.action_Instruction:
			Intent I_inst = new Intent(getApplication(),Instructions.class);
    		startActivity(I_inst);
    		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			break;
		case R.id.action_About:
			Intent I_about = new Intent(this,About.class);
    		startActivity(I_about);
    		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    		
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		AppFlood.destroy();
	} 
	
	void startup()
	{
		// The marker is committed synchronously before the dialog is built, so it is stored even
		// if the user leaves without answering.
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString(first, "");
		editor.commit();
		AlertDialog.Builder ac = new AlertDialog.Builder(this);
        ac.setTitle("Note 4 Hidden Settings");
        ac.setIcon(R.drawable.ic_launcher);
        // Cancelable, so the back key closes the dialog the same way the Cancel button does.
        ac.setCancelable(true);
        ac.setMessage("It is recommended to read instructions first before using this app. ");
        ac.setPositiveButton("Goto Instructions", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Uses MainActivity.this because inside the listener, this is the anonymous class
				// and not a Context.
				startActivity(new Intent(MainActivity.this,Instructions.class));
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
        ac.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
        ac.show();
	}	
}
