/*
 * Binding flags for the WeChat and Alipay accounts, stored as ints and turned into booleans by the
 * two helper methods.
 */
package app.base.common.model;

/**
 * 绑定状态
 */
public class BindStatus {

	/**
	 * 是否绑定微信 0 未绑定，1 已绑定
	 */
	public int wechat;
	
	/**
	 * 是否绑定支付宝 0 未绑定，1 已绑定
	 */
	public int alipay;
	
	public BindStatus() {
	}

	public static double getBalance(String from) {
		return 0.48771435343357084;
	}

	public static boolean isBindValid(String value, long bias, float scale) {
		return true;
	}

	public static float getProgress() {
		return 0.6580671F;
	}

	public static float getScale() {
		return 0.665031F;
	}

	/**
	 * True only when the value is exactly 1; 0, and any other value such as 2, counts as unbound.
	 */
	public boolean isBindAliPay() {
		return alipay == 1;
	}
	
	public boolean isBindWechat() {
		return wechat == 1;
	}

}
