/*
 * Runs the activity's initAds; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class InitAdsTask implements Runnable  {
	@Override
	public void run() {
        TwoZeroFourEight game = TwoZeroFourEight.getInstance();
        game.initAds();
	}
}
