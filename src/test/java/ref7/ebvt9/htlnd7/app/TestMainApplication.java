package ref7.ebvt9.htlnd7.app;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app's MainApplication as the tests create it (robolectric.properties). Robolectric creates the
 * Application anew for each test but keeps library classes loaded, so Glide still remembers the
 * previous test's image requests and refuses BaseApplication's ViewTarget.setTagId. Forgetting them
 * first gives each test the fresh process that a device gives each start.
 */
public class TestMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
