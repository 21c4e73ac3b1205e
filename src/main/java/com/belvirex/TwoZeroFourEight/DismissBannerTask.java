package com.belvirex.TwoZeroFourEight;

class DismissBannerTask implements Runnable {
	
	DismissBannerTask(TwoZeroFourEight game) {
		mGame = game;
	}

	@Override
	public void run() {
		LDJniHelper.postWillDismissBannerAdNotification();
	}
	
	final TwoZeroFourEight mGame;
}
