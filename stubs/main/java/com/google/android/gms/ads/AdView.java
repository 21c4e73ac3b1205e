// Stand-in for the ad service's banner AdView: an empty view that serves no ads. A load tells its
// listener onAdLoaded when an ad unit id is set, else onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private final InterstitialAd loader;

	public AdView(Context context) {
		super(context);
		loader = new InterstitialAd(context);
	}

	public void setAdUnitId(String adUnitId) {
		loader.setAdUnitId(adUnitId);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		loader.setAdListener(listener);
	}

	public void loadAd(AdRequest request) {
		loader.loadAd(request);
	}

	public void pause() {
	}

	public void resume() {
	}
}
