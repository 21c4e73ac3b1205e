/*
 * Runs the activity's dismissProgress; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class DismissProgressTask implements Runnable {
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().dismissProgress();

	}
}
