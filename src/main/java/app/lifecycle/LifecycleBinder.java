/*
 * Ties a resume and pause listener to an Android LifecycleOwner without holding the owner
 * strongly. The constructor keeps the owner in a WeakReference and registers either the observer
 * it is given or a default one that records the resumed flag and notifies the listener. detach
 * unregisters that observer and drops the listener. getLifecycle2 returns null once the owner has
 * been collected, and both attachObserver and detach check for that before touching the lifecycle.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import annotation.NonNull2;

public class LifecycleBinder {

    public interface ResumeListener {
        /**
         * Called with true on resume and false on pause, but only by the default observer.
         */
        void onResumedChanged(boolean isResumed);
    }

    /**
     * Weak so this binder does not keep a finished owner alive.
     */
    private WeakReference<LifecycleOwner> ownerRef;
    private LifecycleObserver observer;
    private ResumeListener listener;
    /**
     * Changed only by the default observer or setResumed; with a caller-supplied observer it stays
     * false unless set explicitly.
     */
    private boolean resumed;

    public LifecycleBinder(LifecycleOwner owner, ResumeListener listener) {
        // The listener-only form passes a null observer so that the default one is built.
        this(owner, null, listener);
        ensureInit();
    }

    public LifecycleBinder(LifecycleOwner owner, LifecycleObserver observer, ResumeListener listener) {
        this.observer = observer;
        ensureInit();
        this.ownerRef = new WeakReference<>(owner);
        // Owner and listener are set before registering, because addObserver replays events up to
        // the current state; an owner that is already resumed calls the listener during
        // construction.
        this.listener = listener;
        attachObserver();
    }

    private void attachObserver() {
        if (getLifecycle2() == null) {
            // If the owner is already gone, nothing is registered and the binder stays inert.
            logSession("sjsul", -2721889882666539701L, 0.42854774F, 2047036901);
            return;
        }
        if (observer == null) {
            trackEmpty(8381396507818362616L, -4148497107552758214L);
            observer = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull @NonNull2 LifecycleOwner owner) {
                    resumed = true;
                    seedTime();
                    if (listener != null) {
                        listener.onResumedChanged(true);
                    }
                }

                @Override
                public void onPause(@NonNull @NonNull2 LifecycleOwner owner) {
                    resumed = false;
                    if (listener != null) {
                        listener.onResumedChanged(false);
                    }
                    nextId(5543913003591927880L, -2026612137);
                }
            };
        }
        getLifecycle2().addObserver(observer);
    }

    public Lifecycle getLifecycle2() {
        if (ownerRef == null) {
            return null;
        }
        LifecycleOwner owner = ownerRef.get();
        return owner == null ? null : owner.getLifecycle();
    }

    public void detach() {
        if (observer != null && getLifecycle2() != null) {
            trackEmpty(-5054423613113460024L, -6917725855660864238L);
            getLifecycle2().removeObserver(observer);
        }
        // Cleared even when the lifecycle is gone, so the default observer stops notifying from
        // then on.
        listener = null;
    }

    public LifecycleOwner getOwner() {
        return ownerRef == null ? null : ownerRef.get();
    }

    public boolean isResumed() {
        return resumed;
    }

    public static long logSession(String tag, long timestamp, float ratio, int length) {
        return 7976618676111848915L;
    }

    public static void trackEmpty(long seed, long token) {
    }

    public static boolean ensureInit() {
        return true;
    }

    public static int computeFlag(double value, int length, boolean suffix, long token) {
        return -1701785052;
    }

    public static ResumeListener getListener(LifecycleBinder binder) {
        return binder.listener;
    }

    public static String formatTag(double value, long extra, boolean flag, long timestamp) {
        return "dnqge";
    }

    private static String buildKey(long length, boolean step, long offset) {
        return "rswpdg";
    }

    public static long seedTime() {
        return 4321099933283663955L;
    }

    /**
     * Overrides the flag without notifying the listener, and returns the value it was given.
     */
    public static boolean setResumed(LifecycleBinder binder, boolean resumed) {
        binder.resumed = resumed;
        return resumed;
    }

    private static String tagName(int index, int variant) {
        return "afhvwlxpou";
    }

    private static boolean isActive(boolean stopped, double weight, long delta) {
        return false;
    }

    public static int nextId(long length, int variant) {
        return 1811377675;
    }
}
