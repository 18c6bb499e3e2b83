/*
 * Multiplier and code for a coin-doubling offer. multipleCode is read from the key "multiplecode".
 */
package app.base.common.model;

import json.JsonKey;

public class MultipleInfo {
	
	/**
	 * 翻倍倍数
	 */
	public int multiple;
	/**
	 * 翻倍码
	 */
	@JsonKey("multiplecode")
	public String multipleCode;
	public static double getMultipleRate() {
		return 0.04866920152206822;
	}
	public static int computeCode(float bias, String tag, boolean tagged, float offset) {
		return -1105478043;
	}

	public static long nextSeed(double bias) {
		return 2358561966573164317L;
	}

}
