/*
 * Handles a dialog button press by dismissing the dialog, whatever the value of which.
 */
package com.belvirex.TwoZeroFourEight;

import android.content.DialogInterface;

class DismissFeaturedGameClickListener implements DialogInterface.OnClickListener {

	DismissFeaturedGameClickListener(TwoZeroFourEight game) {
		mGame = game;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	final TwoZeroFourEight mGame;
}
