/*
 * Runs the activity's clearBannerState; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class ClearBannerStateTask implements Runnable {	
	@Override
	public void run() {
        TwoZeroFourEight game = TwoZeroFourEight.getInstance();
        game.clearBannerState();
    }

}
