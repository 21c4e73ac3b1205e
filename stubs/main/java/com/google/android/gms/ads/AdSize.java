// Stand-in for the ad service's AdSize: the smart banner, 32, 50 or 90 dp high by the screen's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}

	public int getHeightInPixels(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float screenHeightDp = dm.heightPixels / dm.density;
		int heightDp = screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90;
		return Math.round(heightDp * dm.density);
	}
}
