package com.belvirex.TwoZeroFourEight;

class MoveTask implements Runnable {

	MoveTask(float offsetX, float offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public void run() {
		TwoZeroFourEight.getInstance().showBannerWithTopOffset(offsetX, offsetY);
	}

	private final float offsetX;
	private final float offsetY;

}
