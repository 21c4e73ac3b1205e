package com.belvirex.TwoZeroFourEight;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import org.json.JSONObject;

class UpdateLogListener implements UmengUpdateListener {

	UpdateLogListener(TwoZeroFourEight game) {
		mGame = game;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		if (updateStatus == 0) {
			try {
				JSONObject json = new JSONObject(updateInfo.updateLog);
				boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
				String info = null;
				if (isChinese) {
					if (json.has("Chinese")) {
						info = json.getString("Chinese");
					}
				} else {
					if (json.has("English")) {
						info = json.getString("English");
					} else if (json.has("Default")) {
						info = json.getString("Default");
					}
				}
				if (info == null) {
					info = isChinese ? "" : "";
				}

				updateInfo.updateLog = info;
			} catch (Exception e) {
				boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
				String warnStr = isChinese ? "" : "";
				updateInfo.updateLog = warnStr;
			}

			UmengUpdateAgent.showUpdateDialog(TwoZeroFourEight.getContext(), updateInfo);
		}
	}

	final TwoZeroFourEight mGame;
}
