package com.belvirex.TwoZeroFourEight;

import com.umeng.analytics.MobclickAgent;

class TrackEventTask implements Runnable {
	
	TrackEventTask(String eventId) {
		mEventId = eventId;
	}

	@Override
	public void run() {
		MobclickAgent.onEvent(TwoZeroFourEight.getInstance(), mEventId);
	}
	
	private final String mEventId;

}
