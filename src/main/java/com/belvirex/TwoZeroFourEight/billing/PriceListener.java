package com.belvirex.TwoZeroFourEight.billing;

/** Told once when the billing setup has finished. */
public interface PriceListener {

	void onSetupFinished(PurchaseResult result);
}
