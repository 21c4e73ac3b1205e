package com.belvirex.TwoZeroFourEight;

import android.content.DialogInterface;

class RateLaterClickListener implements DialogInterface.OnClickListener { 

	RateLaterClickListener(ShowRateDialogTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LDJniHelper.didPressRateLaterButton();
	}

	final ShowRateDialogTask task;

}
