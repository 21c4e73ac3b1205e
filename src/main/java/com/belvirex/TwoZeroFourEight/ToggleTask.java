package com.belvirex.TwoZeroFourEight;

class ToggleTask implements Runnable{
  @Override
  public void run() {
    TwoZeroFourEight game = TwoZeroFourEight.getInstance();
    game.checkForUpdate();
	}
}
