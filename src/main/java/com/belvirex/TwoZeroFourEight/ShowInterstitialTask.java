/*
 * Calls the activity's showInterstitial on the UI thread with the hint flag it was built with.
 */
package com.belvirex.TwoZeroFourEight;

class ShowInterstitialTask implements Runnable {
	
	ShowInterstitialTask(boolean isHint) {
		mIsHint = isHint;
	}
	
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().showInterstitial(mIsHint);

	}
	
	private final boolean mIsHint;

}
