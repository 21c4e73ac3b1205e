package com.belvirex.TwoZeroFourEight;

class DidPurchaseTask implements Runnable {

	DidPurchaseTask(PurchaseResultListener listener, String productId, String receipt) {
		purchaseListener = listener;
		mProductId = productId;
		mReceipt = receipt;
	}

	@Override
	public void run() {
		LDJniHelper.didPurchaseProduct(mProductId, mReceipt);
	}

	final PurchaseResultListener purchaseListener;
	private final String mProductId;
	private final String mReceipt;
}
