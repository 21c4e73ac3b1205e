package com.belvirex.TwoZeroFourEight;

class ResumeGameTask implements Runnable {

	@Override
	public void run() {

		TwoZeroFourEight.getInstance().openMoreApps();
	}
}
