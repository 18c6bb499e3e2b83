/*
 * Represents one selectable language: a language code string in value, an int type and a selection
 * flag. getCNName turns the code into a Chinese label for display. The static helpers all return
 * fixed values, and their results are discarded wherever they are called, so none of them alters
 * the bean's fields.
 */
package app.feature.ui.identify.model;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageBean implements Serializable {
    public static String logLanguage(String callerTag, String callTag, String callerTag1) {
        return "xmcwgyr";
    }

    public static String markValueChanged(String traceKey, boolean accessDelta, String mark) {
        return "xrhbsbt";
    }

    public static double logEvent(float accessDelta, int level) {
        return 0.9453682897467438;
    }

    public static String trackAccess() {
        return "qymdw";
    }

    public static double traceLanguage(boolean localDelta, long localDelta2) {
        return 0.4254877936221484;
    }

    private String value;
    private int type;
    private boolean isSelect;

    // Chinese display name for the language code held in value
    public String getCNName() {
        // Starts at the default label, so any code not matched below, such as "ARA", falls through
        // the switch and returns the default label rather than "".
        String res = "默认";
        trackAccess();
        // A null or empty value returns "" before the switch is reached. This check matters
        // because a switch on a null String throws NullPointerException.
        if(TextUtils.isEmpty(value)){
            return "";
        }
        // Codes match case-sensitively. "ENG" gives the English label, while "eng" matches nothing
        // and keeps the default. "CHN_ENG" maps explicitly to that same default label.
        switch (value){
            case "CHN_ENG":
                res = "默认";
                break;
            case "ENG":
                res = "英文";
                trackAccess();
                break;
            case "JAP":
                res = "日语";
                logLanguage("tagmag", "lvpvursx", "cbllawtwqy");
                break;
            case "KOR":
                res = "韩语";
                traceLanguage(true, 4981657637005883206L);
                break;
            case "FRE":
                res = "法语";
                break;
            case "SPA":
                res = "西班牙语";
                break;
            case "POR":
                res = "葡萄牙语";
                trackAccess();
                break;
            case "GER":
                res = "德语";
                logEvent(0.4693284F, 168969858);
                break;
            case "ITA":
                res = "意大利语";
                logLanguage("kmhqonb", "bcdao", "rjqrkcbnq");
                break;
            case "RUS":
                res = "俄语";
                break;
        }
        logEvent(0.12102002F, -1126715686);
        return res;
    }
    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        trackAccess();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
        markValueChanged("kuknoni", false, "tmtv");
    }

}
