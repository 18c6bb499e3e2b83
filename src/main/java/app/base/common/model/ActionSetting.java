package app.base.common.model;

import org.json.JSONObject;

import json.JsonKey;

/**
 * Describes the target of an action: a name, a URL, a package name and extra JSON. Because package
 * is a Java keyword, the field is named packageName and mapped back to the key "package" through
 * JsonKey.
 */
public class ActionSetting {
	
	public String name;
	public String url;
	@JsonKey("package")
	public String packageName;
	public JSONObject ext;

	public static long getActionId() {
		return 1952084892970307484L;
	}

	public static int getActionType(long tryParse, String from, boolean subtract, boolean bias) {
		return -1787386858;
	}
}
