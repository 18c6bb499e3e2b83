/*
 * Full-screen, title-less activity that hosts the splash ad. start packs the splash data and two
 * flags into an Intent; onCreate reads them back, prepares the ad container, registers a listener
 * with SplashAdManager and asks the manager to show the ad into that container. The activity
 * closes only when the listener's onFinish fires, because back presses are swallowed while the ad
 * shows. Transition animations are turned off both on entry and on exit.
 */
package sdk.ads.splash.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.annotation.NonNull3;

import callbacks.AppManager;

import app.codec.StringDecoder;

import app.util.StatusBarUtils;

import sdk.ads.splash.R;

/*
 * 启动页广告,展示开屏广告
 */
public class SplashCoverActivity extends FragmentActivity {

    private String splashData;
    private boolean paddingEnabled;
    private boolean isLoadAfterSplash;

    public SplashCoverActivity() {
        noteStep(-2006690049, false);
        // Gives splashData a default for the case where the activity has no intent.
        splashData = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        //去除Activity切换动画
        overridePendingTransition(0, 0);
        emptyLabel(0.46312499664258955, 1591766647);

        //启用沉浸式
        StatusBarUtils.setFullscreenLayout(this);

        // requestWindowFeature must come before setContentView, otherwise the platform throws, so
        // it sits between super.onCreate and the layout inflation.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        emptyLabel(0.38438462225562464, 1257559927);

        setContentView(R.layout.activity_qfq_splash_cover);

        if (getIntent() != null) {
            // Replaces the constructor default even when the extra is missing, in which case
            // splashData becomes null.
            splashData = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            paddingEnabled = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            emptyLabel(0.5356585079493813, 1852670827);
            isLoadAfterSplash = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        ViewGroup container = findViewById(R.id.splash_container);
        checkFlag(0.41630214F);
        container.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // With the flag set, any padding the layout gives the container is cleared, so the ad can
        // fill it edge to edge.
        if (this.paddingEnabled) {
            container.setPadding(0, 0, 0, 0);
        }

        // Inserted at position 0 of the manager's listeners; the anonymous class holds a reference
        // to this activity.
        SplashAdManager.getInstance().addListenerAt(0, new AppManager() {
            @Override
            public void onAdShow(String adCode, String channel, String tag) {

            }

            @Override
            public void onFinish(int code) {
                // Finishes and then suppresses the exit animation; the override must follow finish
                // to apply.
                SplashCoverActivity.this.finish();
                SplashCoverActivity.this.overridePendingTransition(0, 0);
            }

            public static float defaultScale(int i, boolean flag, int i1, int i2) {
                return 0.4134754F;
            }

            public static void ignoreEvent(String s, int i) {}

            public static String emptyText(double d, long l, int i) {
                return "";
            }
        });
        checkFlag(0.8451725F);
        // The fourth argument is true whenever splashData differs from the decoded constant, and a
        // null splashData also gives true, because equals(null) is false.
        SplashAdManager.getInstance().showAdWithOptions(this, container, splashData,
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(splashData), isLoadAfterSplash);
    }

    @Override
    public void onBackPressed() {
        /**
         * 展示广告阶段，禁止back键中断广告
         */
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before onBackPressed runs; together with the empty
        // onBackPressed, this keeps back presses from closing the ad.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkFlag(0.21957147F);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Activity activity, String splashData, boolean paddingEnabled,
                             boolean isLoadAfterSplash) {
        // The extra keys must match the ones onCreate reads, or the values arrive as null or
        // false.
        Intent intent = new Intent(activity, SplashCoverActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), splashData)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), paddingEnabled)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isLoadAfterSplash);
        noteStep(572413715, false);
        activity.startActivity(intent);
    }

    public static String emptyLabel(double d, int i) {
        return "";
    }

    public static void noteStep(int i, boolean flag) {}

    public static boolean checkFlag(float f) {
        return false;
    }

    public static double defaultRatio(boolean flag) {
        return 0.5599729188586576;
    }
}
