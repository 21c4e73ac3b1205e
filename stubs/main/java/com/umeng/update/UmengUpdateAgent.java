// Stand-in for the update service's UmengUpdateAgent (com.umeng.* is served by no registry; there
// is no server). The latest version is read from the local JSON file that the setting umeng.update
// names: {"versionCode": 2, "updateLog": "..."}. An update answers status 0 with that response when
// its versionCode is above the app's, else 1 (no update).
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class UmengUpdateAgent {

	private static boolean autoPopup = true;
	private static UmengUpdateListener updateListener = null;

	public static void setUpdateAutoPopup(boolean popup) {
		autoPopup = popup;
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void update(Context context) {
		UpdateResponse response = null;
		try {
			JSONObject latest = new JSONObject(Files.readString(Paths.get(System.getProperty("umeng.update"))));
			int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			if (latest.getInt("versionCode") > versionCode) {
				response = new UpdateResponse();
				response.updateLog = latest.getString("updateLog");
			}
		} catch (Exception ex) {
		}
		int status = response != null ? 0 : 1;
		if (updateListener != null)
			updateListener.onUpdateReturned(status, response);
		if (autoPopup && response != null)
			showUpdateDialog(context, response);
	}

	public static void showUpdateDialog(Context context, UpdateResponse response) {
		new AlertDialog.Builder(context)
			.setTitle("Update")
			.setMessage(response.updateLog)
			.setPositiveButton("OK", null)
			.create()
			.show();
	}
}
