/*
 * Result of a coin reward: coins gained, remaining attempts, the supported withdraw platforms
 * (read from "drawtypesupport") and view-task progress.
 */
package app.base.common.model;

import json.JsonKey;

public class RewardInfo {

	public static void logReward(String tag, int coin, int total) {
	}
	
	/**
	 * 本次获取的金币数
	 */
	public int coin;
	
	/**
	 * 剩余次数
	 */
	public int remain;
	
	@JsonKey("drawtypesupport")
	public WithdrawPlatform withdrawPlatform;
	

	@Deprecated
	public boolean isMeetViewCount;

	/**
	 * Holds the view and login progress that comes with the reward.
	 */
	public ViewTaskStatus additional;

	@Deprecated
	public String message;

	@Deprecated
	public int status;
	
	
	public static long getExpireTime() {
		return -252885183681278893L;
	}
	
}
