/*
 * Runs the activity's hideBanner; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class HideBannerTask implements Runnable {  
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().hideBanner();
	}
}
