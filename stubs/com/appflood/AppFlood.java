/*
 * Stand-in for the AppFlood ad SDK, which no registry serves. It fetches nothing: showBanner only
 * puts a plain "Advertisement" banner at the bottom of the activity, where an ad would appear.
 */
package com.appflood;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AppFlood {

	public static void initialize(Context context, String appKey, String secretKey, int adType) {
	}

	public static void showWaitingLoading(boolean show) {
	}

	public static void showBanner(Activity activity, int position, int bannerType) {
		TextView banner = new TextView(activity);
		banner.setText("Advertisement");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.DKGRAY);
		banner.setTextColor(Color.WHITE);
		activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	public static void destroy() {
	}
}
