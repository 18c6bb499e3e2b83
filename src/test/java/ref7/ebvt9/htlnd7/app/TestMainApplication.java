package ref7.ebvt9.htlnd7.app;

import android.provider.Settings;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.Map;

import ads.AdLoader2;
import app.history.HistoryDbManager;

/**
 * The app's MainApplication as the tests create it (robolectric.properties). Robolectric creates the
 * Application anew for each test but keeps library classes loaded, so the previous test's state
 * stays in their statics: Glide remembers the image requests and refuses BaseApplication's
 * ViewTarget.setTagId, the MMKV stand-in and SPUtils keep the stored values (SPUtils through the
 * first test's Application that utilcode's Utils keeps), the ad loader keeps its cached ads,
 * HistoryDbManager keeps the database open (initDatabase opens one only once). Forgetting them
 * first gives each test the fresh install that a device gives each start.
 */
public class TestMainApplication extends MainApplication {

    /**
     * Looks up a declared field and opens it to reflection; every caller here passes null as the
     * receiver, so only static fields fit.
     */
    private static Field field(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Override
    public void onCreate() {
        try {
            // This must run before super.onCreate(), because BaseApplication calls
            // ViewTarget.setTagId, which Glide refuses once a tag was used.
            field(ViewTarget.class, "isTagUsedAtLeastOnce").setBoolean(null, false);
            field(MMKV.class, "instance").set(null, null);
            field(MMKV.class, "appContext").set(null, null);
            ((Map<?, ?>) field(AdLoader2.class, "cache").get(null)).clear();
            ((Map<?, ?>) field(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed library field fails every test at start instead of quietly leaving the
            // last test's state.
            throw new IllegalStateException(e);
        }
        // Runs after SPUtils' map is cleared, so new SPUtils instances work through this test's
        // Application.
        Utils.init(this);
        // every phone has an ANDROID_ID, Robolectric's settings have none: the sign-in at start needs it
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Dropping the session lets initDatabase, which opens only once, open a database for this
        // test.
        HistoryDbManager.getInstance().setDaoSession(null);
        super.onCreate();
    }
}
