// Stand-in for the ad service's InterstitialAd: it serves no ads. A load tells the listener
// onAdLoaded when an ad unit id is set, else onAdFailedToLoad; show prints a line, tells onAdOpened,
// and the empty ad closes at once (onAdClosed). Events arrive through the UI thread's queue.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId = null;
	private AdListener listener = new AdListener() {};
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.post(() -> {
			if (adUnitId == null || adUnitId.isEmpty()) {
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			} else {
				loaded = true;
				listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		System.out.println("ads: interstitial shown");
		listener.onAdOpened();
		handler.post(listener::onAdClosed);
	}
}
