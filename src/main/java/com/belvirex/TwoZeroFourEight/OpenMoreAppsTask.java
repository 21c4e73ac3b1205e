/*
 * Runs the activity's openMoreApps; LDJniHelper posts it to the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class OpenMoreAppsTask implements Runnable {

	@Override
	public void run() {

		TwoZeroFourEight.getInstance().openMoreApps();
	}
}
