/*
 * Abstract base for a splash screen activity: in onCreate it sets the status-bar color, optionally
 * turns off the enter animation and settles the screen orientation, all before super.onCreate,
 * then creates the handler and self reference, inflates the subclass layout and calls initContent.
 * The handler and selfRef exist before initContent runs, so subclasses may use them there. On
 * Android 8.0 (API 26), an activity with a translucent or floating theme may not request a fixed
 * orientation, so in that case the manifest orientation is cleared and setRequestedOrientation
 * drops every request. onDestroy removes pending handler work before the activity goes away.
 */
package sdk.ads.splash.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.annotation.NonNull3;

import app.codec.StringDecoder;

import app.util.StatusBarUtils;

import sdk.ads.splash.R;

public abstract class BaseSplashActivity extends AppCompatActivity {

    /**
     * Main-looper handler, null until onCreate; onDestroy removes all its callbacks and messages,
     * so delayed tasks posted here do not run after the activity is destroyed.
     */
    public Handler handler;
    /**
     * Weak self reference set in onCreate, for callbacks that must not keep a finished activity
     * alive.
     */
    public WeakReference<BaseSplashActivity> selfRef;

    /**
     * 页面进入和退出时是否无动画
     *
     * @return 默认保留切换动画
     */
    public boolean isTransitionDisabled() {
        return false;
    }

    /**
     * 状态栏颜色
     *
     * @return 默认主题色
     */
    public int getThemeColor() {
        // Subclasses override this to change the color that onCreate passes to StatusBarUtils.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 开屏要求竖屏
     */
    public int getTargetOrientation() {
        // onCreate compares this with getRequestedOrientation and calls setRequestedOrientation
        // with it only when the two differ.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void finish() {
        super.finish();
        stepMarker(false);
        // overridePendingTransition only affects the closing animation when it is called right
        // after finish, so the order here matters.
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        stepMarker(false);

        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }

        // Only API 26 itself matches, not 8.1; because of short-circuit evaluation the reflective
        // theme check runs only on that version.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // Android 8.0 上透明或浮动主题的 Activity 不能指定方向，清除清单中的固定方向
            clearFixedOrientation();
        } else if (getRequestedOrientation() != getTargetOrientation()) {// 判断当前的屏幕方向是否和目标方向一致
            stepMarker(true);
            setRequestedOrientation(getTargetOrientation());
        }
        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        stepMarker(false);
        handler = new Handler(getMainLooper());
        // The layout comes from the subclass; initContent then receives the same bundle, which is
        // null on a fresh launch.
        setContentView(getLayoutId());
        initContent(savedInstanceState);
        stepMarker(true);
    }

    /**
     * @return 是否是透明的主题或浮动的主题
     */
    private boolean isTranslucentOrFloating() {
        // Starts false so any reflection failure is treated as an opaque theme, and normal
        // orientation handling applies.
        boolean isTranslucentOrFloating = false;
        try {
            stepMarker(true);
            // Loads a class by name, reads a static int[] attribute array from it, resolves those
            // attributes against the activity theme, and passes the TypedArray to a static
            // ActivityInfo method whose boolean result is the answer.
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field styleableField = styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] styleableRes = (int[]) styleableField.get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Returns the value reached so far, which is still false unless the exception came
            // after invoke.
            return isTranslucentOrFloating;
        }
        stepMarker(true);
        return isTranslucentOrFloating;
    }

    /**
     * 清除清单文件中设置的屏幕方向
     *
     * @return 是否清除成功
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    private boolean clearFixedOrientation() {
        try {
            // Reads a private field declared on Activity that holds this activity's ActivityInfo,
            // and sets its screenOrientation to UNSPECIFIED so the fixed orientation from the
            // manifest is not applied; returns false if any step throws.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stepMarker(true);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            stepMarker(true);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same test as in onCreate, repeated on every call, including its reflection; on API 26
        // with such a theme the request is silently ignored instead of reaching the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            /**
             * 在Android8.0上，透明或浮动主题的Activity不能指定显示方向
             */
            stepMarker(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        // Only valid after setContentView; if the id is not in the layout, findViewById returns
        // null and setText throws. The view is returned so the caller can adjust it further.
        TextView textView = findViewById(viewId);
        stepMarker(true);
        textView.setText(text);
        return textView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every callback and message queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        stepMarker(true);
        super.onDestroy();
    }

    public boolean isActivityGone() {
        // True from the moment finish is called, before destruction, so async callbacks can check
        // it before touching the UI.
        return isFinishing() || isDestroyed();
    }

    public static long stepMarker(boolean flag) {
        return -7643565029240164220L;
    }

    /**
     * @return 页面布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化内容
     */
    public abstract void initContent(@Nullable Bundle savedInstanceState);
}
