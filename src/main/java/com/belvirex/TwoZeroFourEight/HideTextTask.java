package com.belvirex.TwoZeroFourEight;

class HideTextTask implements Runnable {

  HideTextTask(String text) {
    mText = text;
  }

  @Override
  public void run() {
    TwoZeroFourEight.getInstance().showToast(mText);
  }

  private final String mText;
}
