/*
 * Holds the contents of a reward dialog: title, body text, ad code, a multiple count, and a reward
 * amount with its unit. All six values are given to the constructor and can be replaced through
 * setters. rewardCount and rewardUnit are Strings, so any numeric handling is left to callers.
 * Logging helpers called from the constructor and some setters return constants that are
 * discarded.
 */
package ad.config.model;

public class RewardDialogInfo {

    public static double logDialogMultiple(float f) {
        return 0.471718379889709d;
    }

    public static int logRewardUnit(float f, boolean z) {
        return 119513672;
    }

    public static boolean checkRewardDialog(float f, boolean z, double d) {
        return true;
    }

    private String adCode;
    /**
     * Has no range check, so zero or negative counts are stored unchanged.
     */
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Parameter order differs from field order: title, adCode, multipleCount, text, rewardCount,
     * rewardUnit. Five of these are Strings, so swapped String arguments still compile and end up
     * stored in the wrong fields.
     */
    public RewardDialogInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logDialogMultiple(0.8696999F);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        logRewardUnit(0.3320712F, false);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logDialogMultiple(0.93072754F);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logRewardUnit(0.23676986F, true);
    }

    public void setText(String text) {
        this.text = text;
        checkRewardDialog(0.23781675F, true, 0.303698975559374d);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
