package com.belvirex.TwoZeroFourEight;

import android.content.DialogInterface;

class RateLaterClickListener implements DialogInterface.OnClickListener { 

	RateLaterClickListener(ShowRateDialogTask task) {
		dialog = task;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		LDJniHelper.didPressRateLaterButton();
	}

	final ShowRateDialogTask dialog;

}
