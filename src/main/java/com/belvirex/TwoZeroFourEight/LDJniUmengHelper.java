package com.belvirex.TwoZeroFourEight;

public class LDJniUmengHelper {

	/** Whether the online settings have been asked for in this run. */
	public static boolean didUpdateOnlineConfigParam = false;
}
