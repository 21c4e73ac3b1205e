package com.belvirex.TwoZeroFourEight;

class ShowBannerNotifyTask implements Runnable {
	
	ShowBannerNotifyTask(TwoZeroFourEight game) { mGame = game; }

	@Override
	public void run() {
		LDJniHelper.postWillShowBannerAdNotification();
	}
	
	final TwoZeroFourEight mGame;	
}
