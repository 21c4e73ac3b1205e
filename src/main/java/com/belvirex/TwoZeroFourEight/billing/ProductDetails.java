package com.belvirex.TwoZeroFourEight.billing;

/** A product's localized price as the store gives it. */
public class ProductDetails {

	private final String price;

	ProductDetails(String price) {
		this.price = price;
	}

	public String getPrice() {
		return price;
	}
}
