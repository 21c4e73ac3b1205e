package com.belvirex.TwoZeroFourEight.billing;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store's purchase data (JSON) gives it; the receipt is that data. */
public class IabPurchase {

	private final String receipt;
	private final String productId;
	private final String developerPayload;
	final String purchaseToken;

	IabPurchase(String purchaseData) throws JSONException {
		JSONObject json = new JSONObject(purchaseData);
		receipt = purchaseData;
		productId = json.getString("productId");
		developerPayload = json.optString("developerPayload");
		purchaseToken = json.optString("purchaseToken");
	}

	public String getProductId() {
		return productId;
	}

	public String getReceipt() {
		return receipt;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
