/*
 * Marks an activity window for cutout layout when a string resource reports a cutout, and reports
 * the cutout height as the status bar height. hasCutout gates the lifecycle hooks and the height
 * query. The hooks set an int field of the window's LayoutParams to 1 through reflection and
 * reapply the attributes, and onActivityCreated also adds a status bar view. Resuming reruns the
 * whole creation path.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.ui.statusbar.BaseStatusBarController;
import app.ui.statusbar.StatusBarListener;
import strings.StringDecoder;
import util.threads.WindowCompat;

import java.lang.reflect.Field;

public class DisplayCutoutHelper extends BaseStatusBarController {

    @Override
    public void onActivityCreated(final Activity activity, StatusBarListener listener) {
        super.onActivityCreated(activity, listener);
        DisplayCutoutHelper.traceCode(77562129, false, 0.9819213f, 564129615);
        if (hasCutout(activity.getWindow())) {
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams lp = window.getAttributes();
            try {
                DisplayCutoutHelper.traceStep(892744020, 0.8392464726164697, 0.28209054f);
                Class layoutClass = lp.getClass(); //LayoutParams
                // getField finds only public fields, inherited ones included; a missing name
                // throws NoSuchFieldException, which the catch below prints while the method
                // carries on to the status bar view.
                Field modeField = layoutClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                modeField.setAccessible(true);
                DisplayCutoutHelper.traceValue();
                // If the field is not an int, setInt throws and the attributes below are never
                // reapplied.
                modeField.setInt(lp, 1);

                // Changing lp alone does not affect the window; setAttributes pushes the modified
                // params back.
                window.setAttributes(lp);
                DisplayCutoutHelper.traceValue();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when the reflective step failed, because the catch only prints the stack
            // trace.
            WindowCompat.addStatusBarView(activity.getWindow());
        }
    }

    @Override
    public void onActivityResumed(Activity activity, StatusBarListener listener) {
        // Repeats the full creation path on every resume, including super.onActivityCreated and
        // another status bar view.
        onActivityCreated(activity, listener);
        DisplayCutoutHelper.traceCode(1435322264, false, 0.71176654f, -820827019);
    }

    @Override
    public void onActivityPreCreated(Activity activity, StatusBarListener listener) {
        super.onActivityPreCreated(activity, listener);
        DisplayCutoutHelper.traceCode(762939353, false, 0.43461365f, 7865256);
        if (hasCutout(activity.getWindow())) {
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams lp = window.getAttributes();
            try {
                DisplayCutoutHelper.getEmptyTag();
                Class layoutClass = lp.getClass(); //LayoutParams
                Field modeField = layoutClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                modeField.setAccessible(true);
                modeField.setInt(lp, 1);

                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the created hook, a failure here ends the method and skips the final
                // trace call.
                return;
            }
            DisplayCutoutHelper.traceCode(1241729366, false, 0.6486449f, 1062136895);
        }
    }

    @Override
    public boolean hasCutout(Window w) {
        if (w == null) {
            DisplayCutoutHelper.traceValue();
            return false;
        }
        boolean ret = false;
        try {
            Resources res = w.getContext().getResources();
            DisplayCutoutHelper.traceValue();
            // getIdentifier returns 0 when the name, type and package match no resource, so the
            // lookup below is skipped and display stays null.
            int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String display = null;
            if (resourceId > 0) {
                display = res.getString(resourceId);
            }
            // A cutout is reported only for a non-empty string; a missing resource and an empty
            // value both give false.
            ret = !(TextUtils.isEmpty(display));
        } catch (Exception e) {
            // ret is still false here, because its only assignment is the last statement of the
            // try.
            return ret;
        }
        DisplayCutoutHelper.traceStep(-455858306, 0.8875418411690981, 0.19583148f);
        return ret;
    }

    @Override
    public int getCutoutHeight(Window w) {
        if (!hasCutout(w))
            return 0;

        DisplayCutoutHelper.traceCode(420840156, true, 0.25846523f, -1777031484);

        // The cutout height is taken to equal the status bar height.
        return WindowCompat.getStatusBarHeight(w.getContext());
    }

    /**
     * The four trace helpers ignore their arguments and return constants that no caller reads.
     */
    static public void traceStep(int code, double value, float ratio) { }

    static public int traceCode(int code, boolean flag, float ratio, int extra) { return -2069591991; }

    static public float traceValue() { return 0.576322f; }

    static public String getEmptyTag() { return ""; }

}
