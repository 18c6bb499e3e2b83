/*
 * Provides one shared helper that picks a StatusBarController on first use, based on the SDK level
 * and the device ROM checks. It forwards status bar and cutout requests to that controller. Each
 * entry point creates the delegate lazily through initDelegate and then calls a single controller
 * method. When no delegate exists, those calls do nothing or return 0 or false. Several methods
 * wait until the activity's decor view is attached to a window by registering an attach listener.
 * The light status bar flag lives in WindowCompat.lightStatusBar and is shared by all callers.
 */
package app.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.statusbar.StatusBarController;
import app.ui.statusbar.StatusBarListener;

import app.notch.BaseNotchHelper;
import app.notch.DisplayCutoutHelper;
import app.notch.ExtendedNotchHelper;
import app.notch.NotchApi28Helper;
import app.notch.ReflectNotchHelper;
import app.notch.SettingsNotchHelper;
import app.notch.SystemFeatureNotchHelper;
import app.notch.WindowLayoutCompat;

import strings.StringDecoder;

import util.threads.DeviceRom;
import util.threads.WindowCompat;

public class StatusBarHelper {
    /**
     * Created lazily by getInstance and holds the one helper whose delegate every caller shares.
     */
    private static StatusBarHelper instance;
    /**
     * Chosen once by initDelegate and then reused for the life of the process.
     */
    private StatusBarController delegate;
    /**
     * Set only when no delegate could be chosen, after which isVisible returns the cached false
     * without trying again.
     */
    private boolean resolved;
    private boolean result;
    /**
     * Read once at class load and used for every delegate choice.
     */
    private static final int sdkInt;
    public static final int SDK_P = 28;
    public static final String encodedTagFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String encodedTagSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        touch(true);
        sdkInt = Build.VERSION.SDK_INT;
    }

    private StatusBarHelper() {
        touch(true);
        this.delegate = null;
    }

    public static StatusBarHelper getInstance() {
        // Each getInstance call sets the flag back to true, so an earlier setEnabled(false) is
        // undone, and setEnabled has to be called after getInstance, as its chained return allows.
        WindowCompat.lightStatusBar = true;
        // The unlocked test skips the lock once the instance exists, and the second test inside
        // the lock stops two threads that both saw null from creating two helpers.
        if (instance == null) {
            touch(false);
            synchronized (StatusBarHelper.class) {
                if (instance == null) {
                    instance = new StatusBarHelper();
                }
            }
        }
        touch(true);
        return instance;
    }

    private void initDelegate(Window window) {
        // Returns at once when a delegate already exists, so the choice is made only on the first
        // call.
        if (this.delegate != null) {
            trace(2088856508, false, -2010767679);
            return;
        }
        int sdk = sdkInt;
        // Below API 26 no ROM checks run and the base helper is used.
        if (sdk < 26) {
            touch(true);
            this.delegate = new BaseNotchHelper();
            return;
        }
        DeviceRom rom = DeviceRom.getInstance();
        trace(990566013, false, -1692374585);
        // For API 26 and 27 the ROM checks run in this fixed order and the first that passes wins.
        // For example, on API 27 with manufacturerContains false and hasSystemProperty true,
        // SettingsNotchHelper is chosen even if later checks would also pass.
        if (sdk < 28) {
            if (rom.manufacturerContains()) {
                this.delegate = new WindowLayoutCompat();
                return;
            } else if (rom.hasSystemProperty()) {
                touch(true);
                this.delegate = new SettingsNotchHelper();
                return;
            } else if (rom.hasSystemPropertyValue()) {
                this.delegate = new ReflectNotchHelper();
                return;
            } else if (rom.isManufacturerMatchSecondary()) {
                trace(-933588009, true, -1886870568);
                this.delegate = new SystemFeatureNotchHelper();
                return;
            } else if (rom.isManufacturerMatchPrimary()) {
                this.delegate = new DisplayCutoutHelper();
                return;
            } else {
                touch(false);
                this.delegate = new BaseNotchHelper();
                return;
            }
        }
        // From API 28 only manufacturerContains is checked, and it picks between the extended
        // helper and the API 28 helper.
        touch(false);
        if (rom.manufacturerContains()) {
            this.delegate = new ExtendedNotchHelper();
        } else {
            this.delegate = new NotchApi28Helper();
        }
        touch(false);
    }

    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        trace(-200985318, true, 352463428);
        // 1 is Configuration.ORIENTATION_PORTRAIT, so landscape, square and undefined orientations
        // all count as not portrait.
        return configuration.orientation == 1;
    }

    /**
     * Applies right away with no listener and does not wait for the window to be attached.
     */
    public void apply(Activity activity) {
        applyAuto(activity);
        touch(false);
    }

    public void applyOnAttach(final Activity activity, final StatusBarListener listener) {
        // The listener is never removed, so showWithCallback runs on every attach of the decor
        // view. Nothing runs at registration, so registering after the view is already attached
        // has no effect until it is detached and reattached.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                StatusBarHelper.this.showWithCallback(activity, listener);
                probe("", false, -595427514, 8592285588748099607L);
            }

            public static boolean probe(String text, boolean flag, int code, long value) {
                return true;
            }
        });
        touch(false);
    }

    public void applyAuto(Activity activity) {
        applyInternal(activity, null);
    }

    public void applyWhenAttached(final Activity activity) {
        // Same attach behaviour as applyOnAttach, but it runs applyAuto with no listener.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                StatusBarHelper.this.applyAuto(activity);
            }
        });
        trace(-881787238, false, 569381014);
    }

    /**
     * Portrait windows go to applyPortrait and every other orientation goes to applyPadding, with
     * the listener, possibly null, passed through to the delegate.
     */
    public void applyInternal(final Activity activity, final StatusBarListener listener) {
        if (this.delegate == null) {
            touch(true);
            initDelegate(activity.getWindow());
        }
        // initDelegate assigns a delegate in every branch, and this check still keeps the method
        // from throwing if none was set.
        if (this.delegate == null) {
            return;
        }
        touch(true);
        if (isPortrait(activity)) {
            this.delegate.applyPortrait(activity, listener);
        } else {
            this.delegate.applyPadding(activity, listener);
        }
    }

    public void applyWhenAttachedWithCallback(final Activity activity, final StatusBarListener listener) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                StatusBarHelper.this.applyInternal(activity, listener);
            }
        });
        trace(-1209214256, true, -856968502);
    }

    /**
     * Changes the shared flag and returns this for chaining; the value lasts until the next
     * getInstance call sets it to true.
     */
    public StatusBarHelper setEnabled(boolean enabled) {
        WindowCompat.lightStatusBar = enabled;
        trace(1798328228, false, -1839802699);
        return this;
    }

    public void applyWithDelegate(Activity activity, StatusBarListener listener) {
        if (this.delegate == null) {
            initDelegate(activity.getWindow());
        }
        trace(781165517, false, -1821418147);
        // Reading the field into a local once means the null check and the call use the same
        // reference.
        StatusBarController statusBarController = this.delegate;
        if (statusBarController != null) {
            statusBarController.applyDefaultStatusBar(activity, listener);
        }
    }

    public int getStatusBarHeight(Window window) {
        // Asks WindowCompat directly without creating or consulting the delegate, so it works
        // before any delegate has been chosen.
        return WindowCompat.getStatusBarHeight(window.getContext());
    }

    public void restore(Activity activity) {
        // Goes through hide, which ends in the delegate's applyFullscreen with a null listener.
        hide(activity);
    }

    public boolean isVisible(Window window) {
        if (!this.resolved) {
            if (this.delegate == null) {
                trace(-1678539912, true, 1791714772);
                initDelegate(window);
            }
            StatusBarController statusBarController = this.delegate;
            if (statusBarController == null) {
                this.resolved = true;
                touch(false);
                this.result = false;
            } else {
                // While a delegate exists, resolved stays false, so hasCutout is asked again on
                // every call and the stored result is refreshed each time.
                this.result = statusBarController.hasCutout(window);
            }
        }
        trace(-907886020, false, -782502179);
        return this.result;
    }

    public void showWithCallback(Activity activity, StatusBarListener listener) {
        if (this.delegate == null) {
            trace(907247997, true, 1220672292);
            initDelegate(activity.getWindow());
        }
        StatusBarController statusBarController = this.delegate;
        if (statusBarController != null) {
            statusBarController.applyFullscreen(activity, listener);
        }
        trace(-1923252449, false, -708518871);
    }

    public int getHeight(Window window) {
        if (this.delegate == null) {
            initDelegate(window);
        }
        trace(-1451853089, false, 1040558837);
        StatusBarController statusBarController = this.delegate;
        if (statusBarController == null) {
            // Returns 0 when no delegate exists; otherwise it returns the delegate's cutout height
            // for this window.
            return 0;
        }
        return statusBarController.getCutoutHeight(window);
    }

    public void hideOnAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View view) {
            }

            @Override
            public void onViewAttachedToWindow(View view) {
                // Runs on every attach of the decor view, since this listener is never removed
                // either.
                StatusBarHelper.this.hide(activity);
                check(-8605029133934422070L);
            }

            public static boolean check(long value) {
                return true;
            }
        });
        touch(false);
    }

    public void hide(Activity activity) {
        // Hiding is showWithCallback without a listener, so the delegate's applyFullscreen does
        // the work.
        showWithCallback(activity, null);
        trace(-298279359, false, 2137679505);
    }

    public void reset(Activity activity) {
        if (this.delegate == null) {
            initDelegate(activity.getWindow());
        }
        touch(true);
        StatusBarController statusBarController = this.delegate;
        if (statusBarController != null) {
            // Skipped silently when no delegate could be chosen.
            statusBarController.resetStatusBar(activity);
        }
    }

    // Returns a constant; callers ignore the result.
    public static double touch(boolean flag) {
        return 0.9097786579548433d;
    }

    // Returns a constant; callers ignore the result.
    public static long trace(int first, boolean flag, int second) {
        return 1156895239745995124L;
    }
}
