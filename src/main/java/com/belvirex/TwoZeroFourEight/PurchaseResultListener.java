package com.belvirex.TwoZeroFourEight;

import com.belvirex.TwoZeroFourEight.billing.IabPurchase;
import com.belvirex.TwoZeroFourEight.billing.IabPurchaseCallback;
import com.belvirex.TwoZeroFourEight.billing.PurchaseResult;

class PurchaseResultListener implements IabPurchaseCallback {
	
	PurchaseResultListener(TwoZeroFourEight game) {
		mGame = game;
	}
	
	@Override
	public void onPurchaseFinished(PurchaseResult result, IabPurchase purchase) {
		try {
			if (result.isFailure()) {
				mGame.purchaseInProgress = false;
				mGame.dismissProgress();
				if (LDJniHelper.isIAPUseSystemUI() && result.getResponse() != 1 && result.getResponse() != -1005) {
					boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
					mGame.showMessageDialog(isChinese ? "" : "Purchase Failed", result.getMessage(), isChinese ? "" : "");
				}
				
				String msg = result.getMessage();
				TwoZeroFourEight.getInstance().runOnGLThread(new PurchaseFailedTask(this, msg));
			}
			else if (!mGame.verifyPurchase(purchase)) {
				mGame.purchaseInProgress = false;
				mGame.dismissProgress();
				if (LDJniHelper.isIAPUseSystemUI()) {
					boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
					mGame.showMessageDialog(isChinese ? "" : "Purchase Failed", "Verfiy purchase failed!", isChinese ? "" : "");
				}
				
				TwoZeroFourEight.getInstance().runOnGLThread(new PurchaseVerifyFailedTask(this));
			}
			else {
				String productId = purchase.getProductId();
				if (LDJniHelper.isConsumableProduct(productId) && purchase != consumedPurchase) {
					// a consumable product is consumed once; the consume comes back here and is reported
					consumedPurchase = purchase;
					mGame.iabHelper.consume(purchase, mGame.purchaseListener);
				}
				else {
					mGame.purchaseInProgress = false;
					mGame.dismissProgress();
					String receipt = purchase.getReceipt();
					TwoZeroFourEight.getInstance().runOnGLThread(new DidPurchaseTask(this, productId, receipt));
				}
			}
		}
		catch (Exception e) {
			mGame.purchaseInProgress = false;
			mGame.dismissProgress();
			if (LDJniHelper.isIAPUseSystemUI()) {
				boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
				mGame.showMessageDialog(isChinese ? "" : "Purchase Failed", e.getLocalizedMessage(), isChinese ? "" : "");
			}

			String msg = e.getLocalizedMessage();
			TwoZeroFourEight.getInstance().runOnGLThread(new PurchaseExceptionTask(this, msg));
		}
	}
	
	final TwoZeroFourEight mGame;
	private IabPurchase consumedPurchase = null;
}
