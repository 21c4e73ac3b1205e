package com.belvirex.TwoZeroFourEight;

class StartGameTask implements Runnable {
    @Override
    public void run() {
      TwoZeroFourEight game = TwoZeroFourEight.getInstance();
        game.refreshInterstitial();
    }
}
