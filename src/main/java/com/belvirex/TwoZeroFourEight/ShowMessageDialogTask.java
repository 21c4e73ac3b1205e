/*
 * Holds a dialog's title, message and button label until it runs on the UI thread. It then passes
 * all three, in that order, to the activity's showMessageDialog.
 */
package com.belvirex.TwoZeroFourEight;

class ShowMessageDialogTask implements Runnable {
	
	ShowMessageDialogTask(String title, String message, String buttonTitle) {
		mTitle = title;
		mMessage = message;
		mButtonTitle = buttonTitle;
	}
	
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().showMessageDialog(mTitle, mMessage, mButtonTitle);

	}
	
	private final String mTitle;
	private final String mMessage;
	private final String mButtonTitle;

}
