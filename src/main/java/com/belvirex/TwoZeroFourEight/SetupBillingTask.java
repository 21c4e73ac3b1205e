/*
 * Runs the activity's setupBilling; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class SetupBillingTask implements Runnable {
    @Override
    public void run() {
        TwoZeroFourEight game = TwoZeroFourEight.getInstance();
        game.setupBilling();
    }
}
