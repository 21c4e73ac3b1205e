// Stand-in for the update service's listener (com.umeng.* is served by no registry).
package com.umeng.update;

public interface UmengUpdateListener {

	/** updateStatus 0: an update is there; 1: none. */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
