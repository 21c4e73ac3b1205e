package com.belvirex.TwoZeroFourEight;

class ProductFailedTask implements Runnable {
	
	ProductFailedTask(TwoZeroFourEight game, String productId, String msg) {
		mGame = game;
		mProductId = productId;
		mMessage = msg;
	}
	
	@Override
	public void run() {
		LDJniHelper.purchaseProductFailed(mProductId, mMessage);
	}
	
	final TwoZeroFourEight mGame;
	private final String mProductId;
	private final String mMessage;

}
