package com.belvirex.TwoZeroFourEight;

class QueryErrorTask implements Runnable {

	QueryErrorTask(ProductsQueryListener listener, String msg) {
		queryListener = listener;
		mMessage = msg;
	}

	@Override
	public void run() {
		LDJniHelper.updateAllLocalizedPriceFailed(mMessage);
	}

	final ProductsQueryListener queryListener;
	private final String mMessage;
}
