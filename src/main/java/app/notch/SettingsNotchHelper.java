/*
 * Reports a cutout by comparing a system property, read through StaticValueReader, with an
 * expected string; hasCutout never looks at its Window argument. apply goes through
 * applyFullscreen rather than the base apply, then adds a status bar view via WindowCompat when a
 * cutout is reported. On API 26 and later with a cutout, applyFullscreen calls a public Window
 * method found by reflection, passing an int flag value. getCutoutHeight picks one of two status
 * bar height sources, depending on a global setting read by isNotchHidden.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.ui.statusbar.BaseStatusBarController;
import app.ui.statusbar.StatusBarListener;
import strings.StringDecoder;
import util.threads.StaticValueReader;
import util.threads.WindowCompat;

import java.lang.reflect.Method;

public class SettingsNotchHelper extends BaseStatusBarController {
    private static final String DEFAULT_KEY = "";


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void apply(Activity activity, StatusBarListener listener) {
        // Fullscreen handling, including the reflective flag call, also runs on the normal apply
        // path; the base apply is never called.
        applyFullscreen(activity, listener);
        if (hasCutout(activity.getWindow())) {
            WindowCompat.addStatusBarView(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        if (!hasCutout(window)) return 0;
        // hasCutout ignores the window, so a null window can pass the first check; this guard
        // keeps getContext from being called on null.
        if (window == null) return 0;
        Context context = window.getContext();
        // When the global setting is 1, the WindowCompat height is used. Otherwise the height
        // comes from a named dimension resource, with the same WindowCompat value as fallback.
        if (isNotchHidden(window.getContext()))
            return WindowCompat.getStatusBarHeight(context);
        return getStatusBarHeight(context);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        StaticValueReader prop = StaticValueReader.getInstance();
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(prop.getValue(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void applyFullscreen(Activity activity, StatusBarListener listener) {
        super.applyFullscreen(activity, listener);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        // Returns quietly on older releases or when the property does not match, leaving only the
        // base fullscreen changes.
        if (!hasCutout(activity.getWindow())) return;  // Юзается хак
        try {
            // getMethod finds only public methods. Any lookup or invocation failure is printed and
            // swallowed, so fullscreen setup still completes.
            Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            method.invoke(activity.getWindow(), 0x700);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, which selects the fallback branch.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = WindowCompat.getStatusBarHeight(context);
        }
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isNotchHidden(Context context) {
        // A missing setting reads as 0, so the notch counts as hidden only when the stored value
        // is exactly 1.
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
    }
}
