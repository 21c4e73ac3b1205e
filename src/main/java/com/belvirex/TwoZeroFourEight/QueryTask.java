package com.belvirex.TwoZeroFourEight;

class QueryTask implements Runnable {
  @Override
  public void run() {
    TwoZeroFourEight game = TwoZeroFourEight.getInstance();
    game.checkFeaturedGame();
  }
}
