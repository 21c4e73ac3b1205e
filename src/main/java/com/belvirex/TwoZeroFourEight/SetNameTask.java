package com.belvirex.TwoZeroFourEight;

class SetNameTask implements Runnable {
	
	SetNameTask(String name) {
		this.name = name;
	}
	
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().purchaseProduct(name);
	}
	
	private final String name;

}
