/*
 * Runs the status-bar helper singleton against a plain Robolectric activity window and reads back
 * what it changed: the bar colour, window flags, the cutout layout mode and the state handed to a
 * delegate. One test checks the transparent-bar path and the state it reports. The other goes full
 * screen, resets, then hides into the cutout, checking the fullscreen flag after each call.
 */
package app.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.statusbar.StatusBarHelper;
import app.ui.statusbar.StatusBarState;

/** The status bar / notch handling the H5 bridge (WebBridge.getStatusBarHeight) and screens call. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    /**
     * True when FLAG_FULLSCREEN is set in the window's current attributes; masking off the other
     * bits tests only that one.
     */
    private static boolean fullscreen(Window window) {
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void transparentStatusBarReportsStateToListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        StatusBarHelper helper = StatusBarHelper.getInstance();
        // A one-element array lets the lambda store the state, since a lambda may capture only
        // effectively final locals.
        StatusBarState[] got = new StatusBarState[1];

        helper.applyWithDelegate(activity, state -> got[0] = state);

        // No looper is idled, so the delegate must have been called before applyWithDelegate
        // returned.
        assertNotNull(got[0]);
        assertFalse(got[0].lightMode);            // no cutout on this window
        assertEquals(0, got[0].color);            // cutout height
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        // what the bridge answers: no notch, so the plain status bar height
        assertFalse(helper.isVisible(window));
        assertEquals(helper.getStatusBarHeight(window), got[0].height);
    }

    @Test
    public void fullscreenThenResetRestoresStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        StatusBarHelper helper = StatusBarHelper.getInstance();

        helper.apply(activity);                   // portrait: full screen, notch area kept clear
        assertTrue(fullscreen(window));

        helper.reset(activity);
        assertFalse(fullscreen(window));

        helper.hide(activity);                    // full screen into the cutout
        assertTrue(fullscreen(window));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                window.getAttributes().layoutInDisplayCutoutMode);
    }
}
