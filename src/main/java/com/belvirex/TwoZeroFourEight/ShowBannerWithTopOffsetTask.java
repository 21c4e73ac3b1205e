/*
 * Carries the two banner offsets from LDJniHelper to the activity's showBannerWithTopOffset, run
 * later on the UI thread with the values captured at call time.
 */
package com.belvirex.TwoZeroFourEight;

class ShowBannerWithTopOffsetTask implements Runnable {

	ShowBannerWithTopOffsetTask(float offsetX, float offsetY) {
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
