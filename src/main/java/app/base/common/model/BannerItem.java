/*
 * Banner entry with an id, an integer action code, display text and icon, plus an ActionSetting
 * that describes where the action leads.
 */
package app.base.common.model;

public class BannerItem {


	/**
	 * id
	 */
	public int id;
	/**
	 * 实际动作
	 */
	public int action;
	public String desc;
	
	public String icon;
	
	public String title;
	public String subtitle;

	/**
	 * May be null when the response omits it, so check it before reading the target.
	 */
	public ActionSetting actionSetting;

	public static String buildKey(long bias, double scale, int tag, long seed) {
		return "";
	}

	public static boolean isPending(boolean scale, long bias) {
		return false;
	}

	public static boolean isExpanded(float bias) {
		return false;
	}

	public static boolean isClickable() {
		return false;
	}
}
