package com.belvirex.TwoZeroFourEight;

import com.google.android.gms.ads.AdListener;

public class AdEventListener extends AdListener {
	private int adType = AdEventListener.TYPE_BANNER;
	static int TYPE_BANNER = 0;
	static int TYPE_INTERSTITIAL = 1;
	private TwoZeroFourEight game = null;
	public AdEventListener(TwoZeroFourEight game, int type) {
		super();
		this.game = game;
		adType = type;
	}
	
	@Override
    public void onAdClosed() {
        // Code to be executed when the ad is closed.
    	if(null != game) {
    		game.onAdClosed(adType);
    	}
    }
	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Code to be executed when an ad request fails.
		if(null != game) {
    		game.onAdFailedToLoad(adType, errorCode);
    	}
	}
	@Override
	public void onAdLeftApplication() {
		// Code to be executed when the user has left the app.
		if(null != game) {
			game.onAdLeftApplication(adType);
		}
	}
	@Override
	public void onAdLoaded() {
		// Code to be executed when an ad finishes loading.
		if(null != game) {
			game.onAdLoaded(adType);
		}
	}
	@Override
	public void onAdOpened() {
		// Code to be executed when the ad is displayed.
		if(null != game) {
			game.onAdOpened(adType);
		}
	}
}
