// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): animation helpers.
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

public class AnimationUtil {
    /** Sets the animator duration scale back to 1, so animators run even when the system scale is 0. */
    public static void fixDurationScale() {
        try {
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        } catch (Exception ignored) {
        }
    }
}
