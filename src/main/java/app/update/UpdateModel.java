/*
 * Serializable holder for the five values of one update offer, filled one field at a time by
 * UpdateBean from the nested JSON object. It does no checking of its own.
 */
package app.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    /**
     * Never empty when obtained through UpdateBean.getModel, because the parser discards models
     * without it.
     */
    private String apk;
    /**
     * content and version hold "" rather than null when their keys are absent, because the parser
     * reads them with optString.
     */
    private String content;
    /**
     * ignore and must are 0 when their keys are absent, since the parser reads them with optInt.
     */
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        returnEmptyStringWithArgs(0.4711553F, true, true, 1169755303302142217L);
    }

    public void setContent(String content) {
        this.content = content;
        doNothingWithDoubles(0.03852867423970774, 0.7425868179163944);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        doNothingWithFlagsAndFloats(true, false, 0.460161762878165, 0.58987254F);
    }

    public void setMust(int must) {
        this.must = must;
        returnFixedLong(4233390749303966546L);
    }

    public void setVersion(String version) {
        this.version = version;
        returnEmptyStringWithArgs(0.34213954F, true, true, -5455448896311679139L);
    }

    public static String returnEmptyStringWithArgs(float value, boolean first, boolean second, long number) {
        return "";
    }

    public static long returnFixedLong(long number) {
        return 7222435837586903128L;
    }

    public static void doNothingWithFlagsAndFloats(boolean first, boolean second, double number, float value) {
    }

    public static void doNothingWithDoubles(double first, double second) {
    }

    public static void doNothing() {
    }
}
