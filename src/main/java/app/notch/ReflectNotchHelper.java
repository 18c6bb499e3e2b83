/*
 * Decides whether the device has a cutout by calling a method on a class that it loads by name
 * through the window's class loader. apply runs the base controller and then adds a status bar
 * view via WindowCompat when a cutout is reported. getCutoutHeight uses the system status bar
 * height as the cutout height. hasCutout repeats the lookup on every call and reassigns the
 * targetClass and method fields each time.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.ui.statusbar.BaseStatusBarController;
import app.ui.statusbar.StatusBarListener;
import strings.StringDecoder;
import util.threads.WindowCompat;

import java.lang.reflect.Method;

public class ReflectNotchHelper extends BaseStatusBarController {
    private static final String DEFAULT_KEY = "";
    /**
     * Reassigned on every hasCutout call; if loading throws, the value from an earlier call stays.
     */
    private Class targetClass;
    private Method method;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void apply(Activity activity, StatusBarListener listener) {
        super.apply(activity, listener);
        if (hasCutout(activity.getWindow())) {
            WindowCompat.addStatusBarView(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getCutoutHeight(Window window) {
        // Height is 0 when no cutout is reported; otherwise it is the status bar height from
        // WindowCompat.
        if (!hasCutout(window)) return 0;
        Context context = window.getContext();
        return WindowCompat.getStatusBarHeight(context);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasCutout(Window window) {
        if (window == null) return false;
        // Наличие выреза запрашивается через рефлексию у класса производителя
        ClassLoader cl = window.getContext().getClassLoader();
        boolean ret;
        try {
            // A missing class, a missing method, a non-Boolean result or a null result (which
            // fails when unboxed into ret) all land in the catch and give false.
            targetClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // The Class object is passed as the receiver, and Method.invoke ignores the receiver
            // for a static method.
            ret = (Boolean) method.invoke(targetClass, 0x00000020);
        } catch (Throwable e) {
            return false;
        }
        return ret;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyPadding(Activity activity, StatusBarListener listener) {
        super.applyPadding(activity, listener);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyAndReset(Activity activity, StatusBarListener listener) {
        // Runs only this class's apply, so the base controller's applyAndReset is bypassed.
        apply(activity, listener);
    }

    @Override
    public void applyFullscreen(Activity activity, StatusBarListener listener) {
        super.applyFullscreen(activity, listener);
    }
}
