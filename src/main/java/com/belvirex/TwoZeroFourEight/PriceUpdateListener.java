package com.belvirex.TwoZeroFourEight;

import com.belvirex.TwoZeroFourEight.billing.PriceListener;
import com.belvirex.TwoZeroFourEight.billing.PurchaseResult;

class PriceUpdateListener implements PriceListener {

	PriceUpdateListener(TwoZeroFourEight game) {
		mGame = game;
	}

	@Override
	public void onSetupFinished(PurchaseResult result) {
		mGame.iabSetupStarted = false;
		
		if (!result.isSuccess()) {
			mGame.iabSetupFinished = false;
			if (mGame.pendingProductIds != null) {
				mGame.pendingProductIds = null;
				String msg = result.getMessage();
				TwoZeroFourEight.getInstance().runOnGLThread(new PriceUpdateFailedTask(this, msg));
			}
		}
		else {
			mGame.iabSetupFinished = true;
			// query the product ids requested while setup was running
			if (mGame.pendingProductIds != null) {
				mGame.queryInventory(mGame.pendingProductIds);
				mGame.pendingProductIds = null;
			}
		}
	}

	final TwoZeroFourEight mGame;

}
