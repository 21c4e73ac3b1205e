/*
 * Runs the activity's refreshInterstitial; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class RefreshInterstitialTask implements Runnable {
    @Override
    public void run() {
      TwoZeroFourEight game = TwoZeroFourEight.getInstance();
        game.refreshInterstitial();
    }
}
