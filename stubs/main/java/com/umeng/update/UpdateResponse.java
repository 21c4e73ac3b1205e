// Stand-in for the update service's answer (com.umeng.* is served by no registry).
package com.umeng.update;

public class UpdateResponse {

	public String updateLog;
}
