/*
 * Mutable title and description pair; the no-argument constructor leaves both null.
 */
package app.base.common.model;

public class TextContent {

	private String title;
	private String desc;
	
	public TextContent(){
		
	}
	
	/**
	 * Stores both values, so getters return them directly until a setter replaces them.
	 */
	public TextContent(String title, String desc) {
		this.title = title;
		computeHash(-1664127533, 1533182172, -1303249822);
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Replaces only the description; the title stays unchanged.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
		logChange(-5282285496518794979L, 0.16562467680223636, 121068473,false);
	}

	public static void logChange(long bias, double threshold, int delta, boolean scale) {
	}

	/**
	 * Replaces only the title; the description stays unchanged.
	 */
	public void setTitle(String title) {
		this.title = title;
		onTitleChanged(378875586);
	}

	public static void onTitleChanged(int bias) {
	}

	public static int computeHash(int range, int offset, int seedHint) {
		return 815775534;
	}

	public static double getFactor() {
		return 0.5302003964076273;
	}

	public static String formatLabel(boolean base, long seedHint) {
		return "oclca";
	}
}
