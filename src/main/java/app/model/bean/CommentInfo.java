/*
 * Holds one comment's text, author name, publish time, star count and user icon as a Serializable
 * bean with getters and setters. Several setters also call static helpers of this class. Those
 * helpers return constants and touch no fields, so each setter changes the object only by its own
 * assignment.
 */
package app.model.bean;

import java.io.Serializable;

public class CommentInfo implements Serializable {

    private String content;
    private String name;
    /**
     * Stored as a raw long; this class applies no unit or conversion, so callers decide how to
     * read it.
     */
    private long publishTime;
    /**
     * Kept exactly as given, with no range check, so zero or negative counts are stored unchanged.
     */
    private int starCount;
    private String userIcon;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        checkCommentFormat("xbc", 0.13824749F, "pwsuias", 0.26094134594090646);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        checkCommentFormat("agsvcqbubr", 0.064338505F, "rpeuwu", 0.5335862030893188);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        computeStarWeight(0.1662885430831712);
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        computeStarWeight(0.4591145103994081);
    }

    public static double computeStarWeight(double userIcon) {
        return 0.38682976317608053;
    }

    public static void logCommentEvent(double time, int id, boolean star) {
    }

    public static boolean checkCommentFormat(String content, float rate, String time, double publishTime) {
        return true;
    }

    public static int computeStarLevel(int count) {
        return -1217270120;
    }
}
