/*
 * Reward response that combines the multiplier offer, the coins granted and the state after
 * doubling.
 */
package app.base.common.model;

/**
 * 金币倍数返回字段
 */
public class MultipleReward {
	
	/**
	 * Null if the response has no multiplier offer.
	 */
	public MultipleInfo multiple;

	/**
	 * Coins granted before any doubling is applied.
	 */
	public int coin;

	/**
	 * 金币翻倍之后的信息
	 */
	public MultipleEntity multipleAfterEntity;

	public static boolean canMultiple(boolean tryParse, boolean scale, float defaultValue) {
		return false;
	}

	public static void resetState(float threshold, long base) {
	}

	public static double computeFactor(int coin, int bonus, float defaultValue) {
		return 0.9626335831804121;
	}

	public static double getMultiplier(String tag, float scale, long bias, boolean stamped) {
		return 0.8111150259921799;
	}

	public static long getNextTime(long bias, String tag) {
		return 8711434886791548032L;
	}

}
