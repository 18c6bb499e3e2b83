/*
 * Carries what is shown for one ad: icon URL, title, ad code, multiple count, text, reward count
 * and reward unit. The fields are filled by a seven-argument constructor and can be changed
 * afterwards through per-field setters. The static helpers checkReady, computeScore and
 * adjustWeight only return constants, so calling them from the constructor and setters never
 * changes a stored field.
 */
package ad.config.model;

public class AdInfo {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Argument order is iconUrl, title, adCode, multipleCount, text, rewardCount, rewardUnit.
     * Swapped string arguments still compile, so callers must keep this order. For example, new
     * AdInfo(icon, title, code, 2, text, "10", unit) stores 2 as multipleCount and "10" as
     * rewardCount.
     */
    public AdInfo(String str, String str2, String str3, int i, String str4, String str5, String str6) {
        checkReady();
        this.iconUrl = str;
        this.title = str2;
        this.adCode = str3;
        this.multipleCount = i;
        adjustWeight(0.76584494f);
        this.text = str4;
        this.rewardCount = str5;
        this.rewardUnit = str6;
        checkReady();
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    /**
     * rewardCount is kept as a String while multipleCount is an int, so the reward must be parsed
     * before any arithmetic.
     */
    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String str) {
        this.adCode = str;
        checkReady();
    }

    public void setIconUrl(String str) {
        this.iconUrl = str;
        computeScore(0.09602033778068686d, 0.1528697172563348d, "nhobxmsno", 0.42988624920628304d);
    }

    public void setMultipleCount(int i) {
        this.multipleCount = i;
        computeScore(0.07049389066874934d, 0.4329323776293815d, "xdeeg", 0.13755148401027995d);
    }

    public void setRewardCount(String str) {
        this.rewardCount = str;
        computeScore(0.2478385119294274d, 0.3717157812312858d, "xmducwip", 0.7989292334445627d);
    }

    public void setRewardUnit(String str) {
        this.rewardUnit = str;
        checkReady();
    }

    public void setText(String str) {
        this.text = str;
        adjustWeight(0.86513793f);
    }

    public void setTitle(String str) {
        this.title = str;
        checkReady();
    }

    /**
     * Always returns true. The constructor calls it before and after the assignments and ignores
     * the result both times.
     */
    public static boolean checkReady() {
        return true;
    }

    public static float computeScore(double d, double d2, String str, double d3) {
        return 0.34941465f;
    }

    public static int adjustWeight(float f) {
        return 1131152489;
    }
}
