package com.belvirex.TwoZeroFourEight;

class PurchaseExceptionTask implements Runnable {

	PurchaseExceptionTask(PurchaseResultListener listener, String msg) {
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
