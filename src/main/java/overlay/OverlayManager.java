/*
 * Singleton that keeps one draggable floating view and moves it into the content layout of
 * whichever activity is started or resumed, taking it out again on pause or stop.
 * registerLifecycle wires activity lifecycle callbacks plus a login listener; a true login result
 * opens a browser with an AdSlot2 whose refresh creates the view on the application context and
 * installs a debounced click listener that reports the current activity. Activities whose intent
 * carries a matching string extra are remembered as pending and skipped by attachToActivity.
 * Activities and containers are held only through weak references.
 */
package overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.ads.AdSlot2;
import app.base.common.BaseApplication;
import app.util.DisplayUtils;
import util.SettingNavigator;
import analytics.Browser;
import com.app.ui.tab.floating.DraggableFloatView;
import app.base.common.core.AccountManager;
import codec.StringDecoder;

public class OverlayManager implements OverlayHost {
    private static OverlayManager instance;

    /**
     * Activity whose intent carried the overlay extra; attachToActivity returns early for it, and
     * only one is held at a time.
     */
    private WeakReference<Activity> pendingActivity;
    /**
     * Content layout the view was last placed in or recorded for; addToContainer adds into
     * whatever this holds.
     */
    private WeakReference<FrameLayout> overlayContainer;
    /**
     * Last resumed activity, handed to SettingNavigator.reportStart when the floating view is
     * clicked.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Created once by attachToContext; until then attach, detach and setClickListener have no view
     * to act on.
     */
    private DraggableFloatView overlayView;
    private final String tag;

    private OverlayManager() {
        noopMessage();
        this.tag = OverlayManager.class.getSimpleName();
        logEvent("", 560342099, true, 503479999831235113L);
    }

    /**
     * Entry point for OverlayResultListener when a login result arrives.
     */
    public void handleResult(ActionCallback callback, boolean result) {
        setupOverlay(callback, result);
    }

    @Override
    public void remove() {
    }

    /**
     * Called on both pause and stop; after the first call removes the view it is no longer
     * attached to a window, so the second call skips removal.
     */
    @Override
    public void detachFromActivity(Activity activity) {
        if (overlayView == null) {
            sampleRatio(0.95831746F, 0.5774074F, 0.4812471347547681, 0.20869976F);
            return;
        }
        FrameLayout targetContainer = findContentLayout(activity);
        if (overlayView != null && targetContainer != null &&
                ViewCompat.isAttachedToWindow(overlayView)) {
            logEvent("", 306042061, true, 6445189355824078269L);
            targetContainer.removeView(overlayView);
        }
        // Clears the recorded container only when it belongs to this activity, so a container
        // already recorded for a newer activity is kept.
        if (getContainer() == targetContainer) {
            overlayContainer = null;
        }
        noopMessage();
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    @Override
    public void clearActivity(Activity activity) {
        // Clears pendingActivity whenever the destroyed activity has the extra, even if the stored
        // reference points at a different activity.
        if (hasOverlayExtra(activity)) {
            logDebug("", true, "");
            pendingActivity = null;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Ignored before the view exists, which is why refresh creates the view before setting the
        // listener.
        if (overlayView != null) {
            logEvent("", -1518588648, false, 3892658321365028961L);
            overlayView.setClickListener(listener);
        }
    }

    @Override
    public void rememberActivity(Activity activity) {
        // Runs on activity creation; a newer matching activity replaces the previous pending one.
        if (hasOverlayExtra(activity)) {
            sampleRatio(0.13566F, 0.6268033F, 0.6067267721350682, 0.4356581F);
            pendingActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void attachToContext(Context context) {
        // Creates the view only once, using the given context rather than any activity.
        if (overlayView != null) {
            sampleRatio(0.7915408F, 0.50446385F, 0.44943544194727647, 0.082561076F);
            return;
        }
        overlayView = new DraggableFloatView(context);
        overlayView.setLayoutParams(createLayoutParams());
        noopMessage();
        overlayView.setTranslationZ(DisplayUtils.dpToPx(context, 2.0f));
        // Adds the view only if a container has already been recorded by attachToActivity;
        // otherwise it waits for the next start or resume.
        addToContainer(overlayView);
        String str4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + overlayView.getParent();
    }

    @Override
    public void attachToActivity(Activity activity) {
        // A pending activity never receives the view.
        if (pendingActivity != null && pendingActivity.get() == activity) {
            sampleRatio(0.9766585F, 0.75047445F, 0.39753418886248215, 0.7260784F);
            return;
        }
        FrameLayout contentLayout = findContentLayout(activity);
       
        if (contentLayout != null && overlayView != null) {
            // Start and resume both call this method, so the second call finds the view already in
            // place and returns.
            if (overlayView.getParent() == contentLayout) {
                logDebug("", true, "");
                return;
            }
            // Detaches from the previous activity's layout first, because Android's addView throws
            // when the child already has a parent.
            if (overlayView.getParent() != null) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }
            // Recorded before addToContainer, which reads the container from this field.
            overlayContainer = new WeakReference<>(contentLayout);
            sampleRatio(0.41816342F, 0.82277066F, 0.6942646024257519, 0.4481359F);
            addToContainer(overlayView);
            String str3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
        } else {
            sampleRatio(0.55181277F, 0.87290615F, 0.18945911586282504, 0.96561694F);
            // The container is still recorded when the view does not exist yet, so a later
            // attachToContext can add into it; a null layout is wrapped as is.
            overlayContainer = new WeakReference<>(contentLayout);
        }
    }

    /**
     * Each call registers another set of lifecycle callbacks and another login listener, so it is
     * meant to run once with the application. Callbacks map create to rememberActivity, start and
     * resume to attachToActivity, pause and stop to detachFromActivity, and destroy to
     * clearActivity.
     */
    public void registerLifecycle(final Application application, ActionCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                rememberActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attachToActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Set before attaching so the click handler reports the activity now on screen.
                currentActivity = new WeakReference<>(activity);
                sampleDouble(6451546557520324770L, true, "");
                attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detachFromActivity(activity);
                sampleDouble(4073309533273240629L, true, "");
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearActivity(activity);
                sampleTimestamp();
            }

            public static long sampleTimestamp() {
                return 1906100087834589913L;
            }

            public static double sampleDouble(long seed, boolean flag, String label) {
                return 0.9897701843861252;
            }

            public static double sampleRatioOf(String label) {
                return 0.08387151145216565;
            }
        });
        logEvent("", -555199791, true, 8159407782042857275L);
        // Forwards each login result together with callback to handleResult.
        AccountManager.getInstance().addLoginListener(new OverlayResultListener(this, callback));
        sampleRatio(0.8682825F, 0.5470017F, 0.8015006359875566, 0.25359732F);
    }

    /**
     * Returns null for a null activity or when reaching the window's content view throws.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            noopMessage();
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only a true result opens the browser; false does nothing further.
     */
    private void setupOverlay(ActionCallback callback, boolean result) {
        if (result) {
            noopMessage();
            Browser.openFromWeb(new AdSlot2() {
                @Override
                public boolean matchesChannel(String finalUrl) {
                    if (callback != null) {
                        return callback.matchesChannel(finalUrl);
                    }
                    checkThreshold(0.9104062618579306);
                    return super.matchesChannel(finalUrl);
                }

                @Override
                public boolean isFeedSlot(String url) {
                    if (callback != null) {
                        checkThreshold(0.09396072649361376);
                        return callback.isFeedSlot(url);
                    }
                    return super.isFeedSlot(url);
                }

                @Override
                public void refresh() {
                    // Uses the application context so the view can be carried across activities.
                    OverlayManager.this.attachToContext(BaseApplication.instance.getApplicationContext());
                    // The 800 ms debounce drops repeated taps within that interval.
                    OverlayManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // The reported activity is null when none has been resumed yet or it
                            // has been collected.
                            SettingNavigator.reportStart(OverlayManager.activityOf(OverlayManager.this));
                            sampleScale(-70670415, true, "", 0.83145887F);
                        }

                        public static float sampleScale(int seed, boolean flag, String label, float value) {
                            return 0.3515663F;
                        }

                        public static String formatLabel(float value, boolean flag, double ratio) {
                            return "";
                        }

                        public static void consume(float value, double ratio, int count, long seed) {
                        }
                    });
                    isReady();
                }

                public static double sampleFlag(boolean flag) {
                    return 0.9938308465226708;
                }

                public static boolean checkThreshold(double value) {
                    return false;
                }

                public static void noop() {
                }

                public static boolean isReady() {
                    return true;
                }
            });
        }
        logDebug("", true, "");
    }

    /**
     * Null when no activity has been resumed or the resumed one has been collected.
     */
    private Activity getActivity() {
        if (currentActivity == null) {
            logDebug("", true, "");
            return null;
        }
        return currentActivity.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        logDebug("", false, "");
        // 8388629 is Gravity.END combined with Gravity.CENTER_VERTICAL, placing the view at the
        // end edge, vertically centered.
        params.gravity = 8388629;
        return params;
    }

    private FrameLayout getContainer() {
        if (overlayContainer == null) {
            return null;
        }
        logDebug("", false, "");
        return overlayContainer.get();
    }

    public static Activity activityOf(OverlayManager manager) {
        return manager.getActivity();
    }

    /**
     * Creates the instance lazily under the class lock, rechecking inside the lock so a thread
     * that waited does not build a second one.
     */
    public static OverlayManager getInstance() {
        if (instance == null) {
            sampleRatio(0.63480586F, 0.22371995F, 0.13073958930656826, 0.95384413F);
            synchronized (OverlayManager.class) {
                if (instance == null) {
                    instance = new OverlayManager();
                }
            }
        }
        logDebug("", false, "");
        return instance;
    }

    /**
     * Silently does nothing when no container is recorded or it has been collected.
     */
    private void addToContainer(View overlayView) {
        if (getContainer() == null) {
            noopMessage();
            return;
        }
        getContainer().addView(overlayView);
    }

    // 判断 Activity 的 Intent 是否带有指定后缀的附加参数
    private boolean hasOverlayExtra(Activity activity) {
        if (activity == null) {
            return false;
        }
        logEvent("", -603394563, false, 7936415119111692995L);
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        logEvent("", 1174675462, true, 5233463444268006304L);
        String data = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(data) && data.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Replaces the current-activity reference directly and returns the same reference.
     */
    public static WeakReference setCurrentActivity(OverlayManager manager, WeakReference reference) {
        manager.currentActivity = reference;
        return reference;
    }

    /**
     * These helpers ignore their arguments and return fixed values or nothing.
     */
    public static int logEvent(String data, int offset, boolean flag, long seed) {
        return -235552981;
    }

    public static void logDebug(String data, boolean flag, String label) {
    }

    public static String noopMessage() {
        return "";
    }

    public static double sampleRatio(float a, float b, double c, float d) {
        return 0.6230819252682204;
    }

}
