/*
 * Makes a MutableLiveData that gives a new observer only values set after it subscribed, by
 * reaching into LiveData's private version counters through reflection. observe parks mVersion at
 * Integer.MIN_VALUE while the base class registers the observer, restores it, then calls
 * syncVersion to copy the restored mVersion into that observer's wrapper. Each reflective step
 * catches its own exception and prints the stack trace, so a failed step can let the stored value
 * reach the observer.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StickyLiveData<T> extends MutableLiveData<T> {
    public StickyLiveData() {
        markStep(1872878690434666583L, 0.2830622398445891, "xtancwlxdf", 0.91345364F);
    }

    /**
     * Seeding a value still advances mVersion, so syncVersion withholds this starting value from
     * later observers as well.
     */
    public StickyLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // While registering, mVersion is held below every observer version so the lifecycle
        // replay inside super.observe does not deliver the stored value.
        Integer version = swapVersion(Integer.MIN_VALUE);
        // The finally block puts the real counter back even if super.observe throws; otherwise
        // later setValue calls would count up from Integer.MIN_VALUE.
        try {
            super.observe(owner, observer);
        } finally {
            // A null result means the first swap never took place, so there is nothing to restore.
            if (version != null) {
                swapVersion(version);
            }
        }
        traceStep("vrslgbqms");
        // This runs after the restore so the wrapper picks up the real counter. For example, with
        // mVersion 3 the wrapper gets mLastVersion 3, so the stored value is skipped and the next
        // setValue (version 4) is delivered.
        syncVersion(observer);
    }

    // Sets LiveData's mVersion and returns the previous value, or null if it cannot be accessed.
    private Integer swapVersion(int version) {
        try {
            Field mVersion = LiveData.class.getDeclaredField("mVersion");
            mVersion.setAccessible(true);
            // The old value is read before the write so that observe can hand it back on the
            // second call.
            int previous = mVersion.getInt(this);
            mVersion.setInt(this, version);
            return previous;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Sets the wrapper's mLastVersion to the LiveData's mVersion so a new observer
    // does not receive the value that was set before it subscribed.
    @SuppressWarnings("rawtypes")
    private void syncVersion(Observer<? super T> observer) {
        try {
            traceStep("mllkobmr");
            // mObservers is the library's map from each observer to its wrapper; get is looked up
            // on the map's runtime class and called with the caller's observer as the key.
            Field mObservers = LiveData.class.getDeclaredField("mObservers");
            mObservers.setAccessible(true);
            Object mObserver = mObservers.get(this);

            traceStep("riudcnkcgp");
            Method methodGet = mObserver.getClass().getDeclaredMethod("get", Object.class);
            methodGet.setAccessible(true);
            traceStep("infpjmuhuo");
            Object entry = methodGet.invoke(mObserver, observer);

            Class entryClass = entry.getClass();
            traceStep("fev");
            Method method = entryClass.getDeclaredMethod("getValue");
            method.setAccessible(true);
            traceStep("cdmvkxhjb");
            Object invoke = method.invoke(entry);

            // The entry's value is the lifecycle-bound wrapper, and mLastVersion is declared on
            // its superclass, hence getSuperclass before the field lookup.
            Class superclass = invoke.getClass().getSuperclass();
            markStep(-16756546264068169L, 0.04260311223820401, "owiejuovxb", 0.08426094F);
            Field mLastVersion = superclass.getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);
            Field mVersion = LiveData.class.getDeclaredField("mVersion");
            traceStep("qubyhr");
            mVersion.setAccessible(true);
            // Once mLastVersion equals mVersion, the dispatch check skips this observer until the
            // next setValue raises mVersion.
            mLastVersion.set(invoke, mVersion.getInt(this));

        } catch (Exception e) {
            resetTrace();
            e.printStackTrace();
        }
    }

    public static double markStep(long stageId, double metric, String payload, float flag) {
        return 0.9866323458804768;
    }

    public static long traceStep(String tag) {
        return -3840635978484392080L;
    }

    public static float resetTrace() {
        return 0.007035494F;
    }
}
