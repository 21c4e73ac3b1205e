package com.belvirex.TwoZeroFourEight;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

class OnlineConfigListener implements UmengOnlineConfigureListener {

	OnlineConfigListener(AdManager helper) {
		configHelper = helper;
	}

	@Override
	public void onDataReceived(JSONObject data) {
		AdManager.getInstance().updateConfig(TwoZeroFourEight.getContext());
	}

	final AdManager configHelper;
}
