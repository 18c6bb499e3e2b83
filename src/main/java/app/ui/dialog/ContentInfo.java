/*
 * Holds a piece of dialog content as a CharSequence together with a finished flag. The sequence is
 * kept by reference, so a mutable one, such as a StringBuilder, can still change after it is
 * stored.
 */
package app.ui.dialog;

import java.io.Serializable;

public class ContentInfo implements Serializable {
    private CharSequence content;
    private boolean isFinish;

    /**
     * isFinish starts false here, and content is stored exactly as passed, including null.
     */
    public ContentInfo(CharSequence content) {
        this.content = content;
        computeContentAlpha(false, false);
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        notifyContentChange(659574784, 0.8309533001090298);
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        notifyContentChange(949063435, 0.14374408216934553);
    }

    public static void notifyContentChange(int count, double weight) {
    }

    public static float computeContentAlpha(boolean flag, boolean related) {
        return 0.89151627F;
    }

    public static float computeContentWeight(double content) {
        return 0.22764218F;
    }

    /**
     * Leaves content null and isFinish false.
     */
    public ContentInfo() {
        computeContentWeight(0.24238320810890435);
    }
}
