/*
 * Resizes an activity's content view while the visible window area is much smaller than the
 * layout, as when a soft keyboard opens, and restores it afterwards. attach builds a watcher that
 * takes the first child of the android.R.id.content FrameLayout and registers a global layout
 * listener on it. Each layout pass calls onLayoutChanged, which compares the window's visible
 * display frame height with the layout height and writes a new height into the child's
 * FrameLayout.LayoutParams. detach removes the listener; until then the watcher remembers the last
 * visible height and ignores passes where it has not changed.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import decoder.StringDecoder;

public class KeyboardHeightWatcher {
    private static final String statusBarResName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navigationBarResName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navigationBarAltResName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private View contentChild;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentLayoutParams;

    private int statusBarHeight;
    private int lastVisibleHeight;
    private int navigationBarHeight;


    /**
     * The casts require the content view to be a FrameLayout and its child to have
     * FrameLayout.LayoutParams. With no child, the constructor returns before registering, leaving
     * layoutListener null so detach does nothing.
     */
    private KeyboardHeightWatcher(Activity activity) {
        statusBarHeight = 0;
        lastVisibleHeight = 0;
        navigationBarHeight = 0;
        statusBarHeight = getStatusBarHeight(activity);

        FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = layout.getChildAt(0);
        if (contentChild == null) return;
        contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();

        // The lambda captures layout and activity, so the listener keeps the activity reachable
        // until detach removes it.
        layoutListener = () -> onLayoutChanged(layout, activity);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, statusBarResName);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (!hasNavigationBar(activity)) return 0;
        return getDimensionByName(activity, navigationBarResName);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(rect);

        return rect.bottom - rect.top;
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(rect);

        return rect.right - rect.left;
    }

    public static KeyboardHeightWatcher attach(Activity activity) {
        return new KeyboardHeightWatcher(activity);
    }

    public void detach() {
        try {
            // These guards cover the constructor's early return, and the catch keeps detach from
            // propagating any Exception.
            if (layoutListener == null || contentChild == null || contentChild.getViewTreeObserver() == null) return;

            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        catch(Exception ignored) {}
    }

    private static int getDimensionByName(Context context, String resName) {
        // An unknown resource name gives id 0 and a result of 0 instead of a lookup failure.
        int id = context.getResources().getIdentifier(resName, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (id == 0) return 0;
        return context.getResources().getDimensionPixelSize(id);
    }

    // The real display size exceeds the usable size when system bars take up space.
    private static boolean hasNavigationBar(Activity activity) {
        boolean hasNavigationBar;
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        // Below SDK 19 the real metrics stay zero, so both differences are negative and the method
        // returns false.
        if (Build.VERSION.SDK_INT >= 19) {
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        hasNavigationBar = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;

        return hasNavigationBar;
    }

    private static int getNavigationBarHeightIfPresent(Activity activity) {
        if (!hasNavigationBar(activity)) return 0;
        return getDimensionByName(activity, navigationBarAltResName);
    }

    private void onLayoutChanged(FrameLayout layout, Activity activity) {
        layout.getRootView().getHeight();
        int layoutHeight = layout.getHeight();
        int visibleHeight = getVisibleHeight();

        // Passes with an unchanged visible height return early, so each new height is handled
        // once.
        if (visibleHeight == lastVisibleHeight) return;
        lastVisibleHeight = visibleHeight;

        // Example: a layout height of 2000 px and a visible height of 1200 px give 800.
        int keyboardHeight = layoutHeight - visibleHeight;

        // A height of -1 restores MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            // In multi-window mode any positive difference shrinks the content to the visible
            // height.
            if (keyboardHeight > 0) {
                setContentHeight(layoutHeight - keyboardHeight);
            }
            else {
                setContentHeight(-1);
            }
        }
        else {
            // Outside multi-window mode, only a difference above a quarter of the layout height
            // shrinks the content. With 2000 px the threshold is 500, so 800 gives
            // 2000-800+statusBarHeight, which is 1260 with a 60 px status bar. A 300 px difference
            // restores full height.
            if (keyboardHeight > (layoutHeight / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setContentHeight(layoutHeight - keyboardHeight + statusBarHeight);
                }
                else {
                    setContentHeight(layoutHeight - keyboardHeight);
                }
            }
            else {
                setContentHeight(-1);
            }
        }
    }

    private void setContentHeight(int height) {
        // Skipping an equal height avoids a requestLayout, which would start another layout pass.
        if (contentLayoutParams.height == height) return;

        contentLayoutParams.height = height;
        contentChild.requestLayout();
    }
}
