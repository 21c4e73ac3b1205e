/*
 * Runs the activity's showToast on the UI thread with the text captured at call time.
 */
package com.belvirex.TwoZeroFourEight;

class ShowToastTask implements Runnable {

  ShowToastTask(String text) {
    mText = text;
  }

  @Override
  public void run() {
    TwoZeroFourEight.getInstance().showToast(mText);
  }

  private final String mText;
}
