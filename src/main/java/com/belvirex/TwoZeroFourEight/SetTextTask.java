package com.belvirex.TwoZeroFourEight;

class SetTextTask implements Runnable {

	SetTextTask(String text) {
		mText = text;
	}

	@Override
	public void run() {
		TwoZeroFourEight.getInstance().showProgress(mText);
	}

	private final String mText;
}
