package session;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the session is ready (set by the main screen once its welfare data arrived); gated
 * fragments wait for it before running their queued tasks.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        // setValue is only allowed on the main thread, so other threads must post instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ready.setValue(enabled);
        } else {
            // postValue is applied later on the main thread. isLoggedIn may still return the old
            // value right after this call.
            ready.postValue(enabled);
        }
    }

    public boolean isLoggedIn() {
        return Boolean.TRUE.equals(ready.getValue());
    }

    public void observeReady(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    /** Drops the observers registered for this owner. */
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes every observer this owner registered, including ones added outside observeReady.
        ready.removeObservers(owner);
    }
}
