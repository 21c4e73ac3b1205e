/*
 * Runs the activity's notifyImageSaved on the UI thread with the text captured when it was
 * created.
 */
package com.belvirex.TwoZeroFourEight;

class NotifyImageSavedTask implements Runnable {

	NotifyImageSavedTask(String text) {
		mText = text;
	}

	@Override
	public void run() {
		TwoZeroFourEight.getInstance().notifyImageSaved(mText);
	}

private final String mText;
}
