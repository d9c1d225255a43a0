/*
 * Full-screen activity that fades in and shows the instructions string resource in the shared text
 * layout.
 */
package mobi.pelmevan.note4hiddenfeatures.lollipop;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import mobi.pelmevan.note4hiddenfeatures.R;

/**
 * Scrolling text that tells how the app is used.
 */
public class Instructions extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placed right after super.onCreate, like in About, so the fade applies to entering this
		// screen.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.text);
		((TextView) findViewById(R.id.text)).setText(R.string.instructions);
	}
}
