/*
 * Coin totals before and after doubling, together with a button status that decides whether
 * doubling is still possible.
 */
package app.base.common.model;

/**
 * 金币翻倍状态信息
 */
public class MultipleEntity {
	
	/**
	 * 未翻倍时的金币数
	 */
	public int beforeMultipleCoin;
	
	/**
	 * 翻倍之后的金币数
	 */
	public int afterMultipleCoin;

	public double multipleVector;

	/**
	 * 总金币数
	 */
	public int totalCoin;

	/**
	 * 翻倍状态
	 */
	public int multipleBtnStatus;

	/**
	 * True only for status 2.
	 */
	public boolean isDoubling() {
		return multipleBtnStatus == 2;
	}

	// 2：可以翻倍
	public MultipleEntity() {
		getBaseRate();
		// Starting at -1 means a new object reports no doubling until a real status is assigned.
		multipleBtnStatus = -1;
	}

	public static int getMaxTimes() {
		return -378724128;
	}

	public static double getBaseRate() {
		return 0.0014215466019913414;
	}

}
