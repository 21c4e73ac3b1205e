// Stand-in for the ad service's AdRequest: a request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {

	/** The error code a load without an ad unit id fails with. */
	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
