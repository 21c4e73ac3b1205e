package com.belvirex.TwoZeroFourEight;

class ReloadTask implements Runnable {  
	@Override
	public void run() {
		TwoZeroFourEight.getInstance().hideBanner();
	}
}
