package com.belvirex.TwoZeroFourEight;

class SetEnabledTask implements Runnable {
	
	SetEnabledTask(boolean enabled) {
		mEnabled = enabled;
	}
	
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().showInterstitial(mEnabled);

	}
	
	private final boolean mEnabled;

}
