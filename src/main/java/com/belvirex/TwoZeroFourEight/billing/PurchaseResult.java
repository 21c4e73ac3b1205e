/*
 * Pairs a response code with a message. Success means the code equals BillingService.RESULT_OK,
 * and every other code, including the helper's negative ones, counts as failure.
 */
package com.belvirex.TwoZeroFourEight.billing;

import com.android.vending.billing.BillingService;

/** The store's response code (0 is success) with its message. */
public class PurchaseResult {

	private final int response;
	private final String message;

	PurchaseResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == BillingService.RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String getMessage() {
		return message;
	}

	public int getResponse() {
		return response;
	}
}
