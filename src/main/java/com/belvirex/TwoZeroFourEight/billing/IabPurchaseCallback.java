package com.belvirex.TwoZeroFourEight.billing;

/** Told when a purchase flow or a consume has finished; purchase is null when there is none. */
public interface IabPurchaseCallback {

	void onPurchaseFinished(PurchaseResult result, IabPurchase purchase);
}
