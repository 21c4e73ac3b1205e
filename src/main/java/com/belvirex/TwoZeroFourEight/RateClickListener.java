package com.belvirex.TwoZeroFourEight;

import android.content.DialogInterface;

class RateClickListener implements DialogInterface.OnClickListener { 

	RateClickListener(ShowRateDialogTask task) {
		dialog = task;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		LDJniHelper.didPressRateButton();
		LDJniHelper.openRateUrl();
	}

	final ShowRateDialogTask dialog;
}
