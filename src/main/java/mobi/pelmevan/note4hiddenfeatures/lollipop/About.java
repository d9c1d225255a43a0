/*
 * Full-screen activity that fades in on start and fills the one text view of the shared text
 * layout with the app label and the versionName from the package manager.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import mobi.pelmevan.note4hiddenfeatures.R;

/**
 * Shows the app's label and the versionName that the manifest declares.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.text);
		// Starts empty, so if the lookup throws, the screen reads "Version " with nothing after it
		// rather than "null".
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// The app always finds its own package.
		}
		((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + "\nVersion " + version);
	}
}
