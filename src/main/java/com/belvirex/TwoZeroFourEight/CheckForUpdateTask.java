/*
 * Runs the activity's checkForUpdate; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class CheckForUpdateTask implements Runnable{
  @Override
  public void run() {
    TwoZeroFourEight game = TwoZeroFourEight.getInstance();
    game.checkForUpdate();
	}
}
