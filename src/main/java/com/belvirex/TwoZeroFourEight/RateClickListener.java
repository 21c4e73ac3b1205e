package com.belvirex.TwoZeroFourEight;

import android.content.DialogInterface;

class RateClickListener implements DialogInterface.OnClickListener { 

	RateClickListener(ShowRateDialogTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LDJniHelper.didPressRateButton();
		LDJniHelper.openRateUrl();
	}

	final ShowRateDialogTask task;
}
