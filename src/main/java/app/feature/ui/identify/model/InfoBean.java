/*
 * Carries a logo string, a content string and a numeric age as plain properties. Setters store the
 * value and then call logField or trackAge, which ignore their inputs and return constants, so
 * only the stored field changes. computeAgeScore and computeLogoRank likewise return fixed numbers
 * whatever they are passed.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

public class InfoBean implements Serializable {

    private String logo;
    private String content;
    /**
     * Age is 0 until setAge is called. No range check is made, so a negative value is stored as
     * given.
     */
    private long age;

    public long getAge() {
        return age;
    }

    public static int computeAgeScore(double scanCount, long traceLevel) {
        return 1135911445;
    }

    public static double logField(String traceKey, int traceId) {
        return 0.3581637435566384;
    }

    public static int computeLogoRank(double valueArg, int attrValue, boolean accessLevel, long callCode) {
        return -1651668772;
    }

    public String getContent() {
        return content;
    }

    public static double trackAge(double appTag) {
        return 0.6698610177824119;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        trackAge(0.5322697973306894);
    }

    public void setContent(String content) {
        this.content = content;
        logField("oiorle", 716432165);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        logField("yylwy", 495824856);
    }

}
