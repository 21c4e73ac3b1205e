/*
 * Runs one purchase on the UI thread by handing its product id to the activity's purchaseProduct.
 */
package com.belvirex.TwoZeroFourEight;

class PurchaseProductTask implements Runnable {
	
	PurchaseProductTask(String productId) {
		this.productId = productId;
	}
	
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().purchaseProduct(productId);
	}
	
	private final String productId;

}
