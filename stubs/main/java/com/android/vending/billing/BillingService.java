// Stand-in for the store's in-app billing service, which the billing package talks to (the store is
// not on this host). Its catalogue of products and prices is the local file that the setting
// billing.catalogue names, one "productId=price" a line; with no such setting the store is not
// installed. No product is owned, and its purchase screen answers every purchase unpaid.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingService {

	public static final int RESULT_OK = 0;
	public static final int RESULT_ERROR = 6;
	public static final int RESULT_ITEM_NOT_OWNED = 8;
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String RESPONSE_MESSAGE = "RESPONSE_MESSAGE";
	public static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	public static final String PURCHASE_ACTION = "com.android.vending.billing.PURCHASE";

	private final String cataloguePath;

	private BillingService(String cataloguePath) {
		this.cataloguePath = cataloguePath;
	}

	/** The store's service, or null when the store is not installed. */
	public static BillingService connect(Context context) {
		String path = System.getProperty("billing.catalogue");
		return path == null ? null : new BillingService(path);
	}

	/** The prices of those of the products that the catalogue sells, in the order asked. */
	public Map<String, String> getPrices(List<String> productIds) throws IOException {
		Map<String, String> catalogue = new LinkedHashMap<String, String>();
		try {
			for (String line : Files.readAllLines(Paths.get(cataloguePath))) {
				int split = line.indexOf('=');
				if (split > 0)
					catalogue.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
			}
		} catch (IOException ex) {
			throw new IOException("Store catalogue not available: " + cataloguePath, ex);
		}
		Map<String, String> prices = new LinkedHashMap<String, String>();
		for (String productId : productIds) {
			if (catalogue.containsKey(productId))
				prices.put(productId, catalogue.get(productId));
		}
		return prices;
	}

	/** The purchase data (JSON) of each product owned: none, as nothing is ever paid. */
	public List<String> getPurchases() {
		return new ArrayList<String>();
	}

	/** The intent that starts the store's purchase screen. */
	public Intent getBuyIntent(String productId, String developerPayload) {
		return new Intent(PURCHASE_ACTION)
			.putExtra("productId", productId)
			.putExtra("developerPayload", developerPayload);
	}

	/** What the purchase screen started by buyIntent answers: unpaid. */
	public static Intent purchaseScreenAnswer(Intent buyIntent) {
		return new Intent()
			.putExtra(RESPONSE_CODE, RESULT_ERROR)
			.putExtra(RESPONSE_MESSAGE, "Payment not made for " + buyIntent.getStringExtra("productId") + ".");
	}

	public int consume(String purchaseToken) {
		// nothing is owned: every purchase is answered unpaid
		return RESULT_ITEM_NOT_OWNED;
	}
}
