package com.belvirex.TwoZeroFourEight;

class DidUpdatePricesTask implements Runnable {

	DidUpdatePricesTask(ProductsQueryListener listener, String[] productArr, String[] priceArr) {
		queryListener = listener;
		productIds = productArr;
		prices = priceArr;
	}

	@Override
	public void run() {
		LDJniHelper.didUpdateAllLocalizedPrice(productIds, prices);
	}

	final ProductsQueryListener queryListener;
	private final String[] productIds;
	private final String[] prices;
}
