/*
 * Preferences screen with an ads switch and a rate button. onCreate sets the switch from the
 * shared "ADS" value in "MyPrefs", writing "yes" when the key is absent. The switch listener then
 * stores "yes" or "no" on each change, and the list activities read that value to decide on a
 * banner. init wires the rate button to the store listing through a market URI.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import mobi.pelmevan.note4hiddenfeatures.R;

public class Settings extends Activity {
	
	public static final String MyPREFERENCES = "MyPrefs" ;
	public static final String ads = "ADS";
	Switch ads_switch;
	SharedPreferences sharedpreferences;
	Button rateButton;
	boolean check;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.settings);
	        ads_switch = findViewById(R.id.switch1); 
	        
	        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
	        // Only the exact string "yes" turns the switch on; any other stored value leaves it
	        // off.
	        if (sharedpreferences.contains(ads)) {
	        	if(sharedpreferences.getString(ads, "").equals("yes"))
	        		ads_switch.setChecked(true);
	        	else
	        		ads_switch.setChecked(false);
	        }
	        else
	        {
	        	SharedPreferences.Editor editor = sharedpreferences.edit();
	        	editor.putString(ads, "yes");
				editor.commit();
				ads_switch.setChecked(true);
	        }
	        // Attached after the initial setChecked calls, so setting the starting state neither
	        // shows a toast nor rewrites the preference.
	        ads_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Reads the switch rather than the isChecked argument; both hold the new state
				// when this runs.
				if(ads_switch.isChecked())
        		{
					Toast.makeText(getApplicationContext(), "Advertisement are activated. Thanks for your contribution", Toast.LENGTH_SHORT).show();
					SharedPreferences.Editor editor = sharedpreferences.edit();
        			editor.putString(ads, "yes");
					// commit writes synchronously, so an activity created right afterwards reads
					// the new value.
					editor.commit(); 
        		}
        		else
        		{
					Toast.makeText(getApplicationContext(), "Advertisement are deactivated. Sorry! it bothered you", Toast.LENGTH_SHORT).show();
					SharedPreferences.Editor editor = sharedpreferences.edit();
        			editor.putString(ads, "no");
					editor.commit();
        		}
			}});
	        
	        init();
	    }
	 void init()
		{
			rateButton = findViewById(R.id.button);
	        rateButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The market scheme needs an installed store app to handle it. Without one,
					// startActivity throws and the toast appears instead.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=mobi.pelmevan.note4hiddenfeatures"));
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getApplicationContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
}
