// Stand-in for the analytics service's online-settings listener (com.umeng.* is served by no registry).
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {

	void onDataReceived(JSONObject data);
}
