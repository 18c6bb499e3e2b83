/*
 * Gson-bound user profile whose fields take their JSON keys from the SerializedName annotations,
 * so Java field names can differ from the keys.
 */
package app.url;

import com.google.gson.annotations.SerializedName;

public class SettingNavigator {

    @SerializedName("id")
    public String id;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("time")
    public String time;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("name")
    public String name;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("icon")
    public String icon;

    /**
     * The payload carries the binding as an int, and only exactly 1 counts as bound, so 0, 2 or a
     * missing key all give false.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

}
