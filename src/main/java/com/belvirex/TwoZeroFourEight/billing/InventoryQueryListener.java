package com.belvirex.TwoZeroFourEight.billing;

/** Told when a query of products and owned purchases has finished; inventory is null on failure. */
public interface InventoryQueryListener {

	void onQueryFinished(PurchaseResult result, ProductsQueryResult inventory);
}
