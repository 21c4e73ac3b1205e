package com.belvirex.TwoZeroFourEight;

import com.belvirex.TwoZeroFourEight.billing.IabPurchase;
import com.belvirex.TwoZeroFourEight.billing.InventoryQueryListener;
import com.belvirex.TwoZeroFourEight.billing.ProductsQueryResult;
import com.belvirex.TwoZeroFourEight.billing.PurchaseResult;

import java.util.ArrayList;
import java.util.List;

class ProductsQueryListener implements InventoryQueryListener {
	
	ProductsQueryListener(TwoZeroFourEight game) {
		mGame = game;
	}
	
	@Override
	public void onQueryFinished(PurchaseResult result, ProductsQueryResult inventory) {
		if (result.isFailure()) {
			String msg = result.getMessage();
			TwoZeroFourEight.getInstance().runOnGLThread(new QueryFailedTask(this, msg));
		}
		else {
			try {
				List<String> ownedItems = inventory.getProductIds();
				List<String> prices = new ArrayList<String>();
				String productId;
				for (int i = 0; i < ownedItems.size(); i++) {
					productId = ownedItems.get(i);
					prices.add(inventory.getProductDetails(productId).getPrice());
					IabPurchase purchase = inventory.getPurchase(productId);
					if (purchase != null && mGame.verifyPurchase(purchase)) {
						if (LDJniHelper.isConsumableProduct(productId)) {
							mGame.purchaseListener.onPurchaseFinished(result, purchase);
						}
						else {
							String receipt = purchase.getReceipt();
							TwoZeroFourEight.getInstance().runOnGLThread(new RestoredPurchaseTask(this, productId, receipt));
						}
					}
				}
				
				String[] productArr = new String[ownedItems.size()];
				String[] priceArr = new String[prices.size()];
				ownedItems.toArray(productArr);
				prices.toArray(priceArr);
				TwoZeroFourEight.getInstance().runOnGLThread(new DidUpdatePricesTask(this, productArr, priceArr));
			}
			catch (Exception e) {
				String msg = e.getMessage();
				TwoZeroFourEight.getInstance().runOnGLThread(new QueryErrorTask(this, msg));
			}
		}
	}
	
	final TwoZeroFourEight mGame;
}
