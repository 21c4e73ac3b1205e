/*
 * Carries the product ids to the activity's queryInventory when the task runs on the UI thread.
 */
package com.belvirex.TwoZeroFourEight;

class QueryInventoryTask implements Runnable {
	
	QueryInventoryTask(String[] productIds) {
		this.productIds = productIds;
	}
	
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().queryInventory(productIds);
	}
	
	private final String[] productIds;

}
