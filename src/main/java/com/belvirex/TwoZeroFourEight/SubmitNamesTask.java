package com.belvirex.TwoZeroFourEight;

class SubmitNamesTask implements Runnable {
	
	SubmitNamesTask(String[] productIds) {
		names = productIds;
	}
	
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().queryInventory(names);
	}
	
	private final String[] names;

}
