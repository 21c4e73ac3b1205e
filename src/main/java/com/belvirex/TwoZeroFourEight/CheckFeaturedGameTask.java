/*
 * Runs the activity's checkFeaturedGame; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class CheckFeaturedGameTask implements Runnable {
  @Override
  public void run() {
    TwoZeroFourEight game = TwoZeroFourEight.getInstance();
    game.checkFeaturedGame();
  }
}
