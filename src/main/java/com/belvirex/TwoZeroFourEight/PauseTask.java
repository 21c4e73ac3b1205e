package com.belvirex.TwoZeroFourEight;

class PauseTask implements Runnable {
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().dismissProgress();

	}
}
