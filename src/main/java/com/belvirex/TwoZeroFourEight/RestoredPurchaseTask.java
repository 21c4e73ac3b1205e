package com.belvirex.TwoZeroFourEight;

class RestoredPurchaseTask implements Runnable {

	RestoredPurchaseTask(ProductsQueryListener listener, String productId, String receipt) {
		queryListener = listener;
		mProductId = productId;
		mReceipt = receipt;
	}

	@Override
	public void run() {
		LDJniHelper.didPurchaseProduct(mProductId, mReceipt);
		
	}
	final ProductsQueryListener queryListener;
	private final String mProductId;
	private final String mReceipt;
}
