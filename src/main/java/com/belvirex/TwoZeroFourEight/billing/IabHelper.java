/*
 * startSetup and queryInventoryAsync post their work to a handler on the main looper, so both
 * return at once and their listeners run later on the UI thread. launchPurchaseFlow and consume
 * act at once on the caller's thread. queryInventoryAsync, launchPurchaseFlow and consume first
 * check that a connected BillingService is there, and throw IllegalStateException if not. A
 * purchase takes two steps: launchPurchaseFlow remembers the request code and callback and starts
 * the store's screen. The activity must then hand that screen's result to handleActivityResult,
 * which reports it to the callback once.
 */
package com.belvirex.TwoZeroFourEight.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.BillingService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Talks to the store's in-app billing service: setup, the query of products and owned purchases,
 * the purchase flow and the consume. Store answers reach the listeners on the UI thread.
 * The store's public key is taken but not used: the game checks each purchase itself.
 */
public class IabHelper {

	/**
	 * The store's own code, reported to the setup listener when no service can be connected.
	 */
	static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	/**
	 * The two negative codes are set by this helper when the store gives no usable code: a missing
	 * or unparsable answer, or a non-OK activity result.
	 */
	static final int IABHELPER_BAD_RESPONSE = -1002;
	static final int IABHELPER_USER_CANCELLED = -1005;

	private final Context context;
	/**
	 * The handler is bound to the main looper, so posted setup and query work runs on the UI
	 * thread after the posting call has returned.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Stays null until the posted setup task connects; checkSetup throws while it is null.
	 */
	private BillingService service = null;
	/**
	 * A value of -1 means no purchase is pending; handleActivityResult compares each incoming
	 * request code against this field.
	 */
	private int purchaseRequestCode = -1;
	private IabPurchaseCallback purchaseCallback = null;

	public IabHelper(Context context, String base64Key) {
		// Keeping the application context means the helper does not hold on to an activity.
		this.context = context.getApplicationContext();
	}

	public void startSetup(final PriceListener listener) {
		handler.post(() -> {
			// The connect happens inside the posted task, so startSetup returns before setup
			// finishes; a null service gives the listener code 3.
			service = BillingService.connect(context);
			if (service == null)
				listener.onSetupFinished(new PurchaseResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
						"Billing service unavailable on device."));
			else
				listener.onSetupFinished(new PurchaseResult(BillingService.RESULT_OK, "Setup successful."));
		});
	}

	public void queryInventoryAsync(final boolean queryDetails, final List<String> productIds,
			final InventoryQueryListener listener) {
		// The check runs at call time, not in the task. A query made right after startSetup,
		// before the setup task has run, throws to the caller.
		checkSetup();
		handler.post(() -> {
			try {
				// LinkedHashMap keeps insertion order, and ProductsQueryResult.getProductIds
				// returns the ids in that order.
				Map<String, ProductDetails> details = new LinkedHashMap<String, ProductDetails>();
				if (queryDetails) {
					// When queryDetails is false, details stays empty and the result lists no
					// product ids.
					for (Map.Entry<String, String> price : service.getPrices(productIds).entrySet())
						details.put(price.getKey(), new ProductDetails(price.getValue()));
				}
				Map<String, IabPurchase> purchases = new LinkedHashMap<String, IabPurchase>();
				// Purchases are keyed by product id, so a later purchase of the same id replaces
				// an earlier one.
				for (String purchaseData : service.getPurchases()) {
					IabPurchase purchase = new IabPurchase(purchaseData);
					purchases.put(purchase.getProductId(), purchase);
				}
				listener.onQueryFinished(new PurchaseResult(BillingService.RESULT_OK, "Inventory refresh successful."),
						new ProductsQueryResult(details, purchases));
			} catch (Exception ex) {
				// Any exception, including a JSON error in a single purchase, fails the whole
				// query with RESULT_ERROR, the exception's message and a null inventory.
				listener.onQueryFinished(new PurchaseResult(BillingService.RESULT_ERROR, ex.getMessage()), null);
			}
		});
	}

	public void launchPurchaseFlow(Activity activity, String productId, int requestCode,
			IabPurchaseCallback callback, String developerPayload) {
		checkSetup();
		// Only one purchase can be pending: a second launch overwrites the first one's request
		// code and callback.
		purchaseRequestCode = requestCode;
		purchaseCallback = callback;
		activity.startActivityForResult(service.getBuyIntent(productId, developerPayload), requestCode);
	}

	/** Hands on the purchase screen's answer; false when the result is not the purchase flow's. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns false for other request codes, so the caller can offer every activity result
		// here and handle the rest itself.
		if (requestCode != purchaseRequestCode)
			return false;
		// The pending state is cleared before the callback runs, so a repeated result returns
		// false and the callback may start a new purchase.
		purchaseRequestCode = -1;
		IabPurchaseCallback callback = purchaseCallback;
		purchaseCallback = null;

		// Any result code other than RESULT_OK, including RESULT_CANCELED, is reported as a user
		// cancel with no purchase.
		if (resultCode != Activity.RESULT_OK) {
			callback.onPurchaseFinished(new PurchaseResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
			return true;
		}
		// If data is null or has no response code, the response becomes -1002. For example,
		// RESULT_OK with null data fails below with "Problem purchasing item (response: -1002)".
		int response = data == null ? IABHELPER_BAD_RESPONSE
				: data.getIntExtra(BillingService.RESPONSE_CODE, IABHELPER_BAD_RESPONSE);
		if (response != BillingService.RESULT_OK) {
			String message = data == null ? null : data.getStringExtra(BillingService.RESPONSE_MESSAGE);
			callback.onPurchaseFinished(new PurchaseResult(response,
					message != null ? message : "Problem purchasing item (response: " + response + ")"), null);
			return true;
		}
		try {
			// A JSONException from IabPurchase, including one for missing purchase data, ends in
			// the catch and is reported as -1002.
			IabPurchase purchase = new IabPurchase(data.getStringExtra(BillingService.PURCHASE_DATA));
			callback.onPurchaseFinished(new PurchaseResult(response, "Success"), purchase);
		} catch (Exception ex) {
			callback.onPurchaseFinished(new PurchaseResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
		}
		return true;
	}

	public void consume(IabPurchase purchase, IabPurchaseCallback callback) {
		checkSetup();
		// Runs synchronously. The callback gets the purchase whether the consume succeeded or
		// failed.
		int response = service.consume(purchase.purchaseToken);
		callback.onPurchaseFinished(new PurchaseResult(response, response == BillingService.RESULT_OK
				? "Successful consume of " + purchase.getProductId()
				: "Error consuming " + purchase.getProductId() + " (response: " + response + ")"), purchase);
	}

	private void checkSetup() {
		if (service == null)
			throw new IllegalStateException("Billing is not set up.");
	}
}
