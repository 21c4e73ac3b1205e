package com.belvirex.TwoZeroFourEight;

class QueryFailedTask implements Runnable {

	QueryFailedTask(ProductsQueryListener listener, String msg) {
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
