/*
 * Holds one shared AdManager and the two ad unit ids. initialize registers a listener built on
 * this manager and then asks the analytics library for the online settings. updateConfig reads
 * both ids from those settings, and until it runs, both getters return null.
 */
package com.belvirex.TwoZeroFourEight;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Keeps the ad unit ids that the online settings give. */
public class AdManager {

	private static AdManager instance = null;
	private String bannerAdUnitId = null;
	private String interstitialAdUnitId = null;

	public static AdManager getInstance() {
		// Created lazily on the first call, and every later call returns that same object.
		if (instance == null)
			instance = new AdManager();
		return instance;
	}

	public void initialize(Context context) {
		MobclickAgent.setOnlineConfigureListener(new OnlineConfigListener(this));
		MobclickAgent.updateOnlineConfig(context);
	}

	public void updateConfig(Context context) {
		bannerAdUnitId = MobclickAgent.getConfigParams(context, "BannerAdUnitId");
		interstitialAdUnitId = MobclickAgent.getConfigParams(context, "InterstitialAdUnitId");
	}

	public String getBannerAdUnitId() {
		return bannerAdUnitId;
	}

	public String getInterstitialAdUnitId() {
		return interstitialAdUnitId;
	}
}
