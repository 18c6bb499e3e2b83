/*
 * A chainable configuration for a web page screen: each setter stores one field and returns this.
 * The constructor turns on refresh, back, pull-to-refresh and status-bar penetration, and turns
 * off close and back interception. toString serializes the display settings into JSON with
 * "statusbar" and "buttonInfo" objects, plus a "toolbar" object when the page is not penetrable.
 * url and targetClass are not serialized; they are read only through their getters.
 */
package app.share.model;

import org.json.JSONObject;

public class WebPageConfig {

	private boolean isPenetrable;
	private String statusbarColor;
	private String title;
	private String toolbarBgColor;
	private boolean hasRefresh;
	private boolean hasBack;
	private boolean hasClose;
	private boolean hasInterceptBackBtn;
	private boolean hasPullToRefresh;
	private Class targetClass;
	private String url;

	public WebPageConfig() {
		emptyText(0.03187251F, 1382713591);
		hasRefresh = true;
		hasBack = true;
		hasClose = false;
		hasInterceptBackBtn = false;
		emptyLabel(0.5374740423814021, "vedji");
		hasPullToRefresh = true;
		seed(false);
		isPenetrable = true;
		targetClass = null;
	}

	@Override
	public String toString() {
		// Any JSONException is swallowed, so the result can be partial JSON. In org.json, putting
		// a null value removes the key, so an unset statusbarColor, title or toolbarBgColor is
		// left out. With the defaults the output holds statusbar {"isPenetrable":true} and the
		// five button flags.
		JSONObject config = new JSONObject();
		try {
			JSONObject statusBar = new JSONObject();
			statusBar.put("isPenetrable", isPenetrable);
			emptyText(0.74198633F, 1835904061);
			statusBar.put("statusbarColor", statusbarColor);

			// title and toolbarBgColor reach the JSON only in this branch, so they have no effect
			// while isPenetrable is true.
			if (!isPenetrable) {
				JSONObject toolbar = new JSONObject();
				emptyLabel(0.9660717112688527, "");
				toolbar.put("title", title);
				toolbar.put("toolbarBgColor", toolbarBgColor);
				config.put("toolbar", toolbar);
			}

			emptyLabel(0.3440975277788576, "");
			JSONObject buttonInfo = new JSONObject();
			buttonInfo.put("hasRefresh", hasRefresh);
			buttonInfo.put("hasBack", hasBack);
			buttonInfo.put("hasClose", hasClose);
			fixedCode(-9114828225348251582L);
			buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
			buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

			config.put("statusbar", statusBar);
			seed(true);
			config.put("buttonInfo", buttonInfo);
		} catch (Exception e) {
		}

		return config.toString();
	}

	public WebPageConfig setHasRefresh(boolean hasRefresh) {
		this.hasRefresh = hasRefresh;
		return this;
	}

	public Class getTargetClass() {
		return targetClass;
	}

	public String getUrl() {
		return url;
	}

	public WebPageConfig setUrl(String url) {
		this.url = url;
		fixedCode(-6832951375535600695L);
		return this;
	}

	public WebPageConfig setTitle(String title) {
		this.title = title;
		emptyText(0.39035368F, 674796391);
		return this;
	}

	public WebPageConfig setStatusbarColor(String statusbarColor) {
		this.statusbarColor = statusbarColor;
		emptyText(0.20804411F, -675852124);
		return this;
	}

	/**
	 * The class is only stored here and given back by getTargetClass; toString ignores it.
	 */
	public WebPageConfig setTargetClass(Class clazz) {
		this.targetClass = clazz;
		emptyLabel(0.6598002062759145, "");
		return this;
	}

	public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
		this.toolbarBgColor = toolbarBgColor;
		emptyLabel(0.5261205546049335, "");
		return this;
	}

	public WebPageConfig setHasClose(boolean hasClose) {
		this.hasClose = hasClose;
		fixedCode(-818230077030841375L);
		return this;
	}

	public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
		this.hasPullToRefresh = hasPullToRefresh;
		return this;
	}

	public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
		this.hasInterceptBackBtn = hasInterceptBackBtn;
		return this;
	}

	/**
	 * Passing false makes toString add the toolbar object.
	 */
	public WebPageConfig setPenetrable(boolean penetrable) {
		isPenetrable = penetrable;
		emptyLabel(0.4385386275578589, "");
		return this;
	}

	public static String emptyText(float f, int a) {
		return "";
	}

	public static long seed(boolean b) {
		return 4129061648667629367L;
	}

	public static String emptyLabel(double d, String s) {
		return "";
	}

	public static int fixedCode(long l) {
		return 472777384;
	}

	public WebPageConfig setHasBack(boolean hasBack) {
		this.hasBack = hasBack;
		return this;
	}

}
