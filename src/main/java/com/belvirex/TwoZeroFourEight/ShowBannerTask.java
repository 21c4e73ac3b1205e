package com.belvirex.TwoZeroFourEight;

class ShowBannerTask implements Runnable {

	ShowBannerTask(TwoZeroFourEight game) {
		mGame = game;
	}

	@Override
	public void run() {
		LDJniHelper.postWillShowBannerAdNotification();
	}
	
	final TwoZeroFourEight mGame;
}
