package com.belvirex.TwoZeroFourEight;

class RefreshBoardTask implements Runnable  {
	@Override
	public void run() {
        TwoZeroFourEight game = TwoZeroFourEight.getInstance();
        game.initAds();
	}
}
