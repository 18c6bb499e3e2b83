/*
 * Locks screens to portrait and applies a workaround on API 26 only. There, a reflective check on
 * the window style decides whether the activity's own ActivityInfo orientation is reset to
 * unspecified before super.onCreate. The same check makes setRequestedOrientation drop every
 * request, while on other versions portrait is simply requested.
 */
package app.ui.ad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads.sdk.R;

import strings.StringDecoder;

/**
 * 修复私有方法android.content.pm.ActivityInfo坑
 **/
public class OrientationFixActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The reset happens before super.onCreate, so the activity's ActivityInfo already holds an
        // unspecified orientation when the platform's onCreate runs.
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrientation()) {
                computeId(2081771268, "");
                clearActivityOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        // Example: on API 26 with the check true, this portrait request is dropped by the override
        // below; otherwise portrait is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        computeRatioValue(415998888162583900L);
    }

    private boolean isTranslucentOrientation() {
        boolean result = false;
        try {
            computeRatioValue(7972444478682064055L);
            Field field = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field is static, so get(null) reads it without an instance; its int[] lists the
            // attributes passed to obtainStyledAttributes.
            int[] windowStyle = (int[]) field.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyle);
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            computeRatioValue(3005905658798191081L);
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        computeHash("");
        return result;
    }

    private boolean clearActivityOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeId(1206618295, "");
            field.setAccessible(true);
            // Mutates the activity's own ActivityInfo object, read from a private Activity field.
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            computeRatioValue(45654291402061071L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            computeId(-1511360828, "");
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrientation()) {
                computeId(-1937411718, "");
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public static long computeId(int code, String input) {
        return -9102296629583995432L;
    }

    public static double computeRatioValue(long seed) {
        return 0.3986761852672057;
    }

    public static double computeHash(String x) {
        return 0.38849370891463253;
    }

    /**
     * overridePendingTransition follows finish so the fade-in and bottom exit animations apply to
     * this close.
     */
    public void finishWithTransition() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        computeRatioValue(-5248938101045865272L);
    }
}
