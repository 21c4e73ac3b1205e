package com.belvirex.TwoZeroFourEight;

class PriceFailedTask implements Runnable {
	
	PriceFailedTask(TwoZeroFourEight game, String msg) {
		mGame = game;
		mMessage = msg;
	}
	
	@Override
	public void run() {
		LDJniHelper.updateAllLocalizedPriceFailed(mMessage);
	}
	
	final TwoZeroFourEight mGame;
	private final String mMessage;
}
