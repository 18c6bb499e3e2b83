/*
 * Holds an error title and an image resource id for an error display in a dialog.
 */
package app.ui.dialog;

import java.io.Serializable;

public class ErrorInfo implements Serializable {

    private CharSequence errorTitle;
    /**
     * Starts at -1 from the no-arg constructor, not Java's default 0, so readers see -1 until
     * setPicResId is called.
     */
    private int picResId;

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        resolvePicCode(5373597007426153314L, 8268617397602712565L, 0.5275074309832665, "hsnldbt");
    }

    /**
     * errorTitle stays null until setErrorTitle is called. picResId is assigned -1 after the
     * helper call, so that assignment is the value left in place.
     */
    public ErrorInfo() {
        resolvePicCode(-2863689784009367721L, 631744146679871978L, 0.7231585111037767, "rooib");
        this.picResId = -1;
    }

    public static long resolvePicCode(long time, long id, double code, String tag) {
        return 256781986492076551L;
    }

    public static double computePicScale(long time, double code) {
        return 0.601229735176896;
    }

    public static void clearErrorPic() {
    }
}
