package com.belvirex.TwoZeroFourEight;

class ShowTextTask implements Runnable {

	ShowTextTask(String text) {
		mText = text;
	}

	@Override
	public void run() {
		TwoZeroFourEight.getInstance().notifyImageSaved(mText);
	}

private final String mText;
}
