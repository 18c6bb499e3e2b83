/*
 * Default splash screen returned by SplashConfig when no custom activity is set: the start and
 * load callbacks are empty, an exit request starts the splash again instead of closing, and the
 * reported orientation is always portrait.
 */
package sdk.ads.splash.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotation.NonNull3;

import com.sdk.core.splash.ui.SplashActivity;

/*
 * 启动广告页面
 */
public class DefaultSplashActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashStarted() {

    }

    @Override
    public void onLoadDone(boolean success) {

    }

    @Override
    public void onExitRequested() {
        startSplash(true);
    }

    @Override
    public int getRequestedOrientation() {
        // Reports portrait whatever orientation was actually requested.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public static long defaultSeed(float f, String s, double d) {
        return -5767668588932596247L;
    }

    public static String emptyName(int i) {
        return "";
    }
}
