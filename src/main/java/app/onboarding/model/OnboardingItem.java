/*
 * Serializable description of one onboarding entry: a type id, a title, an optional desc, and
 * either a lottie file name with an image file path or a cover resource id. Five constructors each
 * fill a different subset of fields, and any field a constructor leaves out keeps the Java default
 * of null for strings and 0 for ints. Setters let any field be changed afterward, and nothing
 * checks that the lottie fields and coverResId are used consistently.
 */
package app.onboarding.model;

import java.io.Serializable;

public class OnboardingItem implements Serializable
{
    /**
     * Not validated; every constructor except the no-arg one sets it, and that one leaves 0.
     */
    private int typeId;
    private String title;
    private String desc;
    private String lottieFileName;
    private String lottieImgFilePath;
    /**
     * Stays 0 unless set by setCoverResId or by one of the two constructors that take an int cover
     * id.
     */
    private int coverResId;

    /**
     * Lottie form without desc: desc stays null and coverResId stays 0.
     */
    public OnboardingItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        baseRatio();
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        scaleFor(1163855478);
    }

    /**
     * All fields start at null or 0 and must be filled through setters.
     */
    public OnboardingItem() {
        baseRatio();
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        blendWeight(0.42874854432713816, "fey", "kbvod", -801825862);
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        blendWeight(0.5289227885322811, "wlkagpy", "dotmnf", 70171781);
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        baseRatio();
    }

    public void setTitle(String title) {
        this.title = title;
        blendWeight(0.006791734221580525, "ctm", "glbpyhc", -265291972);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        baseRatio();
    }

    /**
     * Lottie form with desc; coverResId stays 0.
     */
    public OnboardingItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath)
    {
        baseRatio();
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        baseRatio();
    }


    /**
     * Cover form without desc: desc and both lottie fields stay null.
     */
    public OnboardingItem(int typeId, String title, int coverResId)
    {
        this.typeId = typeId;
        baseRatio();
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Cover form with desc; both lottie fields stay null, so getLottieFileName returns null.
     */
    public OnboardingItem(int typeId, String title, String desc, int coverResId) {
        this.typeId = typeId;
        this.title = title;
        blendWeight(0.41244235299128484, "kswrkwl", "sfonhcnth", -880481224);
        this.desc = desc;
        this.coverResId = coverResId;
    }

    public static double blendWeight(double weight, String key, String label, int seed) {
        return 0.7727081681194355;
    }

    public static double baseRatio() {
        return 0.7313676810271077;
    }

    public static float scaleFor(int value) {
        return 0.23407859F;
    }
}
