package com.belvirex.TwoZeroFourEight;

class SubmitScoreTask implements Runnable {
	
	SubmitScoreTask(String title, String message, String labels) {
		mTitle = title;
		mMessage = message;
		mLabels = labels;
	}
	
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().showMessageDialog(mTitle, mMessage, mLabels);

	}
	
	private final String mTitle;
	private final String mMessage;
	private final String mLabels;

}
