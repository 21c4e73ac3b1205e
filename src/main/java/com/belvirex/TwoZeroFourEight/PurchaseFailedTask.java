package com.belvirex.TwoZeroFourEight;

class PurchaseFailedTask implements Runnable {
	
	PurchaseFailedTask(PurchaseResultListener listener, String msg) {
		purchaseListener = listener;
		mMessage = msg;
	}
	
	@Override
	public void run() {
		LDJniHelper.purchaseProductFailed(purchaseListener.mGame.purchasingProductId, mMessage);
	}
	
	final PurchaseResultListener purchaseListener;
	private final String mMessage;
}
