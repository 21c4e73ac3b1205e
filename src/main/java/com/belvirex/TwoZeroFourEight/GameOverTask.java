package com.belvirex.TwoZeroFourEight;

class GameOverTask implements Runnable {	
	@Override
	public void run() {
        TwoZeroFourEight game = TwoZeroFourEight.getInstance();
        game.clearBannerState();
    }

}
