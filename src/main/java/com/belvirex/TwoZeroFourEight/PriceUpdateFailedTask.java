package com.belvirex.TwoZeroFourEight;

class PriceUpdateFailedTask implements Runnable {
	
	PriceUpdateFailedTask(PriceUpdateListener listener, String msg) {
		priceListener = listener;
		mMessage = msg;
	}
	
	@Override
	public void run() {
		LDJniHelper.updateAllLocalizedPriceFailed(mMessage);
	}
	
	final PriceUpdateListener priceListener;
	private final String mMessage;
}
