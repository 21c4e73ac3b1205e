/*
 * Runs the activity's showProgress on the UI thread with the message captured at call time.
 */
package com.belvirex.TwoZeroFourEight;

class ShowProgressTask implements Runnable {

	ShowProgressTask(String text) {
		mText = text;
	}

	@Override
	public void run() {
		TwoZeroFourEight.getInstance().showProgress(mText);
	}

	private final String mText;
}
