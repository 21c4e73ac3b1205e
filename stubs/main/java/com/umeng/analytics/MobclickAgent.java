// Stand-in for the analytics and online-settings service's MobclickAgent (com.umeng.* is served by
// no registry; there is no server). The online settings are read from the local JSON file that the
// setting umeng.config names (a key's value is given as text, an object as its JSON); events, pause
// and resume are printed as lines.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class MobclickAgent {

	private static JSONObject configParams = new JSONObject();
	private static UmengOnlineConfigureListener configListener = null;

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
		configListener = listener;
	}

	public static void updateOnlineConfig(Context context) {
		try {
			configParams = new JSONObject(Files.readString(Paths.get(System.getProperty("umeng.config"))));
		} catch (Exception ex) {
			configParams = new JSONObject();
		}
		if (configListener != null)
			configListener.onDataReceived(configParams);
	}

	public static String getConfigParams(Context context, String key) {
		return configParams.optString(key, "");
	}

	public static void onEvent(Context context, String eventId) {
		System.out.println("analytics: onEvent(" + eventId + ")");
	}

	public static void onPause(Context context) {
		System.out.println("analytics: onPause");
	}

	public static void onResume(Context context) {
		System.out.println("analytics: onResume");
	}
}
