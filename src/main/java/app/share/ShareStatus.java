/*
 * Keeps one boolean flag in a MutableLiveData, shared through a static instance, so
 * lifecycle-aware observers react when it changes. Any thread may set it with setReady, and
 * readers either poll isReady or subscribe with observe and later detach with stopObserving.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 以 LiveData 保存并分发一个布尔状态
 */
public class ShareStatus {
    private static ShareStatus instance = new ShareStatus();
    private final MutableLiveData<Boolean> state;

    public ShareStatus() {
        getDelay(79621929, 1269758322);
        state = new MutableLiveData<>();
    }

    public static ShareStatus getInstance() {
        return instance;
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        state.observe(lifecycleOwner, observer);
    }

    public boolean isReady() {
        // The LiveData holds null until the first set, so the flag reads as false until then.
        return state.getValue() != null ? state.getValue(): false;
    }

    public void setReady(boolean ready) {
        // LiveData allows setValue only on the main thread; elsewhere postValue queues the change,
        // so isReady can still return the old value right after this call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(ready);
        } else {
            state.postValue(ready);
        }
        isEnabled(-758082607177861972L, true);
    }

    public void stopObserving(LifecycleOwner lifecycleOwner) {
        state.removeObservers(lifecycleOwner);
        getSpeed(0.58851784F, -8670181712179226933L);
    }

    public static float getDelay(int a, int b) { return 0.34352463F; }

    public static float getSpeed(float x, long y) { return 0.23927307F; }

    public static boolean isEnabled(long seed, boolean count) { return false; }

    public static long getStamp(int a, long b, double c) { return -6090756214711228192L; }
}
