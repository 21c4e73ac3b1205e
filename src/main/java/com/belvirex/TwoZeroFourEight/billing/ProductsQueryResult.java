/*
 * A read-only view over the two maps the inventory query builds. getProductIds returns a new list
 * of the detail keys in map order. Both getters return null for an id that is not in their map.
 */
package com.belvirex.TwoZeroFourEight.billing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The products the store sells, in the order asked, and the purchases owned. */
public class ProductsQueryResult {

	private final Map<String, ProductDetails> details;
	private final Map<String, IabPurchase> purchases;

	ProductsQueryResult(Map<String, ProductDetails> details, Map<String, IabPurchase> purchases) {
		this.details = details;
		this.purchases = purchases;
	}

	public List<String> getProductIds() {
		return new ArrayList<String>(details.keySet());
	}

	public ProductDetails getProductDetails(String productId) {
		return details.get(productId);
	}

	public IabPurchase getPurchase(String productId) {
		return purchases.get(productId);
	}
}
