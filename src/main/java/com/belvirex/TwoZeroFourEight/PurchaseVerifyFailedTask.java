package com.belvirex.TwoZeroFourEight;

class PurchaseVerifyFailedTask implements Runnable {

	PurchaseVerifyFailedTask(PurchaseResultListener listener) {
		purchaseListener = listener;
	}

	@Override
	public void run() {
		LDJniHelper.purchaseProductFailed(purchaseListener.mGame.purchasingProductId, "Verfiy purchase failed!");
	}

	final PurchaseResultListener purchaseListener;
}
