package com.belvirex.TwoZeroFourEight;

import android.app.AlertDialog;

class ShowRateDialogTask implements Runnable {

	ShowRateDialogTask(String message, String rateLabel, String laterLabel) {
		mMessage = message;
		mRateLabel = rateLabel;
		mLaterLabel = laterLabel;
	}

	@Override
	public void run() {  
		AlertDialog dialog = new AlertDialog.Builder(TwoZeroFourEight.getInstance())
		.setTitle(TwoZeroFourEight.getInstance().getAppLabel())
		.setMessage(mMessage)
		.setPositiveButton(mRateLabel, new RateClickListener(this))
		.setNegativeButton(mLaterLabel, new RateLaterClickListener(this))
		.create();
		
		dialog.show();
	}

	final private String mMessage;
	final private String mRateLabel;
	final private String mLaterLabel;
}
