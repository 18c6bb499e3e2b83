/*
 * Base activity that keeps standard font size on resources and draws content under a colored
 * status bar. It pads the toolbar area by the status bar height, routes toolbar back buttons
 * through the back-press check, and runs a queue of deferred tasks. onCreate runs a fixed order:
 * window flags, orientation, super.onCreate, handler, content view from getLayoutId, backgrounds,
 * toolbar padding, toolbar setup, and finally the subclass's onCreate2. Subclasses shape behavior
 * through hooks such as getStatusBarColors, isCloseable, allowBack, getDefaultOrientation and
 * hasToolbar. Queued tasks run one at a time and only while the activity is resumed.
 */
package app.client.main.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.common.ConfigManager;
import app.common.ScreenUtils2;

import viewtext.Strings;
import viewtext.TextViews;
import viewtext.ViewTextHost;

import app.client.main.R;
import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.toolbar.ToolbarView;

public abstract class BaseActivity extends AppCompatActivity implements ViewTextHost {
    /**
     * Weak reference to this activity, set in onCreate after super.onCreate and null before that;
     * applyToolbarPadding reads it to measure the status bar.
     */
    public WeakReference<BaseActivity> selfRef;
    /**
     * Main-thread handler created in onCreate. The task queue posts through it, so postTask,
     * scheduleTask and scheduleRecheck must not be called before onCreate. onDestroy removes
     * everything posted to it.
     */
    public Handler handler;
    @Deprecated
    public WeakReference<BaseActivity> activityRef;

    /**
     * True from construction until the first onResume and again after each onPause; while true,
     * queued tasks wait instead of running.
     */
    public boolean paused;

    /**
     * FIFO of deferred tasks. The head stays in the list while it runs and is removed only by
     * runNextTask.
     */
    private List<Runnable> pendingTasks;
    /**
     * 0 when no run is scheduled, 1 once a run has been posted or the head task is running; it
     * keeps scheduleTask from posting a second timer while one is pending.
     */
    private int taskState;

    /**
     * Activity是否已失效、已销毁或正在销毁
     *
     * @return
     */
    @Deprecated
    public boolean isDestroyedOrFinishing() {
        return this.isActivityGone();
    }

    public boolean isActivityGone() {
        return this.isFinishing() || this.isDestroyed();
    }

    @Override
    public Resources getResources() {
        if (this.shouldOverrideFontScale()) { //系统字体缩放不为1时，强制使用标准字体
            Resources res = super.getResources();
            Configuration configuration = res.getConfiguration();
            // Only a non-default scale triggers the swap. Each such call builds a fresh context
            // from a default Configuration, whose resources carry font scale 1, so sp text renders
            // at standard size; for example, a system scale of 1.3 still yields 1.0 here.
            if (configuration.fontScale != 1) {
                logCall(7857985301513247660L, 0.7756629655691788, 0.9054921487034155, 7940305365276207531L);
                //配置默认字体大小
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                Context newContext = createConfigurationContext(newConfig);
                res = newContext.getResources();
                return res;
            }
        }
        traceTag("ctmvvw");
        return super.getResources();
    }

    /**
     * 是否覆盖字体大小
     *
     * @return
     */
    public boolean shouldOverrideFontScale() {
        return true;
    }

    public BaseActivity() {
        super();
        traceTag("ijtwetj");
        // Starts paused so tasks posted before the first onResume wait for it.
        this.paused = true;
        this.pendingTasks = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (this.isCloseable()) {
            //关闭切换动画
            traceTag("guyemuum");
            this.overridePendingTransition(0, 0);
        }

        Window window2 = this.getWindow();
        if (window2 != null) {
            // Lets content draw behind the status bar; applyToolbarPadding later compensates with
            // top padding. These window changes are made before super.onCreate.
            window2.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            logCall(5584733094013179364L, 0.8935431232538036, 0.28209457577879093, -5039469575540858014L);
            // Clearing translucent status and enabling system bar backgrounds is what lets
            // setStatusBarColor take effect.
            window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window2.setStatusBarColor(this.getThemeColor());
        }

        traceTag("ldpuefw");
        // On Android 8.0 (API 26), a translucent or floating activity may not request a fixed
        // orientation, so the manifest orientation is reset to unspecified instead. In every other
        // case getDefaultOrientation is enforced whenever it differs from the current request.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && this.isTranslucent()) {
            this.forceUnspecifiedOrientation();
        } else {
            int oldOrientation = this.getRequestedOrientation();
            //强制屏幕方向
            if (oldOrientation != this.getDefaultOrientation()) {
                logCall(-992665333675710337L, 0.9458587657730471, 0.44373374901820795, -5527938251469189340L);
                this.setRequestedOrientation(this.getDefaultOrientation());
            }
        }
        // super.onCreate comes after the window and orientation setup but before setContentView
        // and the view lookups that follow.
        super.onCreate(savedInstanceState);
        this.activityRef = new WeakReference<>(this);
        this.selfRef = new WeakReference<>(this);
        traceTag("hagkeurglh");
        handler = new Handler();

        // getLayoutId is called here, before onCreate2, so it must not depend on state the
        // subclass sets in onCreate2.
        this.setContentView(this.getLayoutId());

        traceTag("xmwf");
        // Runs after setContentView because it paints android.R.id.content and may override the
        // theme status-bar color set above.
        applyBackgroundColors();

        this.applyToolbarPadding();

        traceTag("pvyl");
        this.initToolbar();
        // Subclass setup runs last, with views, toolbar padding and back action already in place.
        this.onCreate2(savedInstanceState);
    }

    /**
     * Subclass entry point, called at the end of onCreate in place of overriding onCreate.
     */
    public abstract void onCreate2(@Nullable Bundle savedInstanceState);

    /**
     * 重置Toolbar返回按钮为空
     */
    public void clearToolbarNav() {
        // Prefers the custom ToolbarView; the androidx Toolbar is only consulted when no
        // view_toolbar exists.
        ToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        traceTag("bpeq");
        if (toolbarView != null) {
            toolbarView.clearNavigation();
        } else {
            Toolbar toolbar = this.findViewById(R.id.toolbar);
            logCall(4966000581067640662L, 0.39341951531991803, 0.9000930448613428, 6476713901118587325L);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        logCall(-2167284579580965728L, 0.282046250390696, 0.09767927117354214, 6690537372998198033L);
    }

    /**
     * Reached only through scheduleRecheck. In state 1 it drops the finished head task, returns to
     * idle and schedules the next task. In state 0 it does nothing, so a stray recheck cannot
     * remove a task that never ran.
     */
    private void runNextTask() {
        if (this.taskState == 1) {
            if (this.pendingTasks.size() > 0) {
                try {
                    // remove(0) matches the get(0) that runPendingTask ran; a failure here is
                    // swallowed and scheduling continues.
                    this.pendingTasks.remove(0);
                    logCall(-1383033203599634979L, 0.6729086003775494, 0.9290968428543525, -4128114608758761395L);
                } catch (Exception e) {

                }
            }
            this.taskState = 0;
            this.scheduleTask();
        }
        traceTag("chwi");
    }

    /**
     * 设置代办任务
     */
    public void scheduleTask() {
        // An empty queue always resets the state to idle, even if a run had been marked.
        if (this.pendingTasks.isEmpty()) {
            traceTag("vffnhudj");
            taskState = 0;
            return;
        }
        // Only an idle queue posts; while the state is 1, a new task just waits. Example:
        // postTask(A) then postTask(B) posts one timer. A runs after 300 ms and calls
        // scheduleRecheck; 100 ms later A is removed and B is posted for another 300 ms.
        if (this.taskState == 0) {
            traceTag("wttjikhwn");
            this.taskState = 1;
            this.handler.postDelayed(() -> {
                this.runPendingTask();
            }, 300);
        }

        traceTag("wckym");
    }

    /**
     * Paused or empty means the posted run is abandoned: the state returns to 0 and the head stays
     * queued, so the scheduleTask in onResume starts it again.
     */
    private boolean canRunTasks() {
        if (this.paused || this.pendingTasks.size() <= 0) {
            this.taskState = 0;
            traceTag("tcimgpstqu");
            return false;
        }
        return true;
    }

    /**
     * 执行代办任务
     */
    private void runPendingTask() {
        if (this.canRunTasks()) {
            try {
                traceTag("ejgvj");
                // The task is not removed here. It must call scheduleRecheck when done, or the
                // state stays 1 and no later task runs.
                this.pendingTasks.get(0).run();
            } catch (Exception e) {
                // A throwing task stays at the head with state 0, so the next scheduleTask retries
                // it.
                this.taskState = 0;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // Drops pending queue timers and rechecks so no task runs on a destroyed activity.
            this.handler.removeCallbacksAndMessages(null);
        }

        traceTag("ntg");
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        logCall(3039133227342807039L, 0.8324036593845152, 0.8485906918782694, 9046631398097060840L);
        // Called after super.finish so it suppresses the exit animation, matching the entry
        // suppression in onCreate.
        if (this.isCloseable()) {
            this.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // When allowBack is false, system back and every toolbar button that routes here do
        // nothing.
        if (!this.allowBack()) {
            return;
        }
        traceTag("vct");
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the system does not act on it while back is disallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK && !this.allowBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hook read by applyToolbarPadding; returning false leaves the toolbar area without status-bar
     * padding.
     */
    public boolean isPaddingEnabled() {
        return true;
    }

    @Deprecated
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        logCall(-6180184187416662887L, 0.1194300246077078, 0.8050002596397119, 7460280226815293592L);
        // Set after super.onPause; a queued run that fires while paused is abandoned by
        // canRunTasks.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        logCall(8622716978414182583L, 0.30221075180932644, 0.06404633419864925, -7331055629297651321L);
        // Restarts any tasks held while paused.
        this.scheduleTask();
    }

    /**
     * 应用背景色
     */
    public void applyBackgroundColors() {
        // A null or empty array keeps the theme status-bar color and the layout's own background.
        int[] colors = this.getStatusBarColors();
        if (colors != null && colors.length > 0) {
            logCall(7452768384307336371L, 0.5170904965159302, 0.3109239474105997, -3287005064899728620L);
            View view = this.findViewById(android.R.id.content);
            // One color paints both the content background and the status bar. Several colors
            // become a gradient behind the content, and the status bar is set to 0, fully
            // transparent, so the gradient shows through under it.
            if (colors.length == 1) {
                view.setBackgroundColor(colors[0]);
            } else {
                view.setBackground(ConfigManager.createGradient(colors));
            }
            traceTag("vpbhktcwu");
            if (this.getWindow() != null) {
                this.getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }
        traceTag("btp");
    }

    public int[] getStatusBarColors() {
        return null;
    }

    public boolean isCloseable() {
        return false;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // In the same API 26 translucent case, every orientation request is ignored, including the
        // one from onCreate and any from subclasses.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && this.isTranslucent()) {
            logCall(-1955219452977117648L, 0.6236448108263551, 0.8809337996442934, -4808587616147839927L);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            traceTag("nbakjrm");
        }
    }

    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            // Reads the framework's internal Window styleable array by reflection and resolves it
            // against this activity's theme. It then asks the hidden
            // ActivityInfo.isTranslucentOrFloating whether the theme is translucent or floating.
            // Any reflection failure is printed and yields false, so the orientation code treats
            // the activity as opaque.
            int[] isTranslucentAttrs = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            logCall(-7663976203360927838L, 0.7429039599526909, 0.29211471271892564, 3110582923892159044L);
            TypedArray ta = this.obtainStyledAttributes(isTranslucentAttrs);

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);

            isTranslucent = (Boolean) method.invoke(null, ta);
            logCall(-3742919617972913259L, 0.858402979662558, 0.07157443257458163, 8806130468133919591L);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceTag("atmiucrv");
        return isTranslucent;
    }

    private boolean forceUnspecifiedOrientation() {
        try {
            // Sets screenOrientation on the framework's private mActivityInfo to unspecified so
            // the manifest orientation is not applied. Returns false if the field cannot be
            // reached; onCreate ignores the result.
            Field fieldActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            traceTag("cknqf");
            fieldActivityInfo.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) fieldActivityInfo.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            fieldActivityInfo.setAccessible(false);
            logCall(-1689488412188177712L, 0.6435373848753008, 0.3064298210548969, -3711923759566646819L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceTag("rdrgqh");
        return false;
    }

    public void setLightStatusBar(boolean light) {
        // Both branches replace the whole flag set but keep the layout-fullscreen and stable flags
        // from onCreate; light adds the flag for dark status-bar icons on a light background.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            logCall(3518009061127983749L, 0.6348550646500655, 0.3005525565487558, 215252902881695651L);
            if (light) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        traceTag("nkhge");
    }

    public abstract @LayoutRes
    int getLayoutId();

    /**
     * 工具栏
     *
     * @return
     */
    public View getToolbarContainer() {
        // ll_toolbar wins over view_toolbar; returns null when the layout has neither.
        View container = this.findViewById(R.id.ll_toolbar);
        logCall(-2669131692851420392L, 0.48515421987935015, 0.7199244491588989, 4951454891755974754L);
        if (container == null) {
            container = this.findViewById(R.id.view_toolbar);
        }
        return container;
    }

    /**
     * 是否设置Toolbar返回按钮
     *
     * @return
     */
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Both hooks must return true. Without a toolbar container, it falls back to the first child
     * of the content frame when that child is a ViewGroup. A plain View or an empty frame gets no
     * padding.
     */
    private void applyToolbarPadding() {
        if (this.isStatusBarEnabled()) {
            if (this.isPaddingEnabled()) {
                traceTag("ydco");
                View container = this.getToolbarContainer();
                if (container == null) {
                    ViewGroup viewGroup = this.findViewById(android.R.id.content);
                    if (viewGroup.getChildCount() > 0) {
                        View view = viewGroup.getChildAt(0);
                        if (view instanceof ViewGroup) {
                            traceTag("nwuqjuxvbg");
                            container = view;
                        }
                    }
                }
                if (container == null) {
                    return;
                }
                traceTag("xbn");
                int statusBarHeight = ScreenUtils2.getStatusBarHeightFor(this.selfRef.get());
                // Adds to the existing top padding rather than replacing it, e.g. top padding 16
                // with a status bar height of 72 becomes 88; a second call would add the height
                // again.
                container.setPadding(
                        container.getPaddingStart(),
                        container.getPaddingTop() + statusBarHeight,
                        container.getPaddingEnd(),
                        container.getPaddingBottom()
                );
            }
        }
    }

    public String getClassName2() {
        return this.getClass().getName();
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    /**
     * Only the custom ToolbarView gets the back action here, and only when hasToolbar is true; the
     * view, or null, is returned to the caller.
     */
    public ToolbarView initToolbar() {
        ToolbarView toolbarView = this.findViewById(R.id.view_toolbar);
        logCall(6106306397695532061L, 0.4953833937916896, 0.6727746157246252, 7246968574322634680L);
        if (toolbarView != null) {
            if (this.hasToolbar()) {
                // The click goes through onBackPressed, so allowBack also governs the toolbar
                // button.
                toolbarView.setNavigationAction(this.getBackIconRes(), (v) -> {
                    this.onToolbarNavClick(v);
                });
            }
        }
        return toolbarView;
    }

    private void onToolbarNavClick(View view) {
        this.onBackPressed();
    }

    public boolean allowBack() {
        return true;
    }

    public void cancelViewAnimation(View v) {
        if (v != null) {
            if (v.getAnimation() != null) {
                traceTag("mwcrss");
                v.getAnimation().cancel();
                v.clearAnimation();
            }
        }
    }

    /**
     * Unlike initToolbar, this also handles an androidx Toolbar and ignores hasToolbar; both paths
     * end in onBackPressed.
     */
    public void setupBackButton() {
        ToolbarView customToolbar = this.findViewById(R.id.view_toolbar);
        logCall(6751470935203561454L, 0.6062442829030082, 0.48871195554093416, 3014578933116438171L);
        if (customToolbar != null) {
            customToolbar.setNavigationAction(this.getBackIconRes(), (v) -> {
                this.onNavIconClick(v);
            });
        } else {
            Toolbar toolbar = this.findViewById(R.id.toolbar);
            traceTag("dsebafam");
            if (toolbar != null) {
                toolbar.setNavigationIcon(this.getBackIconRes());
                toolbar.setNavigationOnClickListener((v) -> {
                    this.onToolbarBackClick(v);
                });
            }
        }
    }

    private void onToolbarBackClick(View v) {
        this.onBackPressed();
    }

    private void onNavIconClick(View v) {
        this.onBackPressed();
    }

    /**
     * Appends to the queue. The task runs no sooner than 300 ms later, only after earlier tasks
     * have been rechecked, and only while resumed.
     */
    public void postTask(Runnable runnable) {
        this.pendingTasks.add(runnable);
        logCall(7170079848779289370L, 0.25868630931457615, 0.38613567582637986, 7243667592171865576L);
        this.scheduleTask();
    }

    /**
     * 延迟执行下一个代办任务
     */
    public void scheduleRecheck() {
        // 100 ms later, runNextTask removes the finished head and schedules the next task.
        this.handler.postDelayed(() -> {
            this.runNextTask();
        }, 100);
        traceTag("fndpud");
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        // The ViewTextHost methods below delegate to TextViews and Strings, with this activity as
        // the context.
        return TextViews.setText(this, id, text);
    }

    @Override
    public TextView setTextViewFormat(int id, String format, Object... args) {
        return TextViews.setFormatted(this, id, format, args);
    }

    @Override
    public TextView setTextViewFromString(int id, String text) {
        return TextViews.setString(this, id, text);
    }

    @Override
    public TextView setTextViewPair(int id, int textId) {
        return TextViews.setTextRes(this, id, textId);
    }

    @Override
    public String formatString(String format, Object... args) {
        return Strings.format(this, format, args);
    }

    @Override
    public String resolveString(String text) {
        return Strings.resolve(this, text);
    }

    @Override
    public String selectString(boolean condition, String first, String second) {
        return Strings.select(this, condition, first, second);
    }

    @Override
    public String stringOf(int resId) {
        return Strings.get(this, resId);
    }

    @Override
    public <T extends View> T findView(int id) {
        return this.findViewById(id);
    }

    public int getThemeColor() {
        // Goes through the overridden getResources. onCreate uses it for the status bar color, and
        // subclasses may override it.
        return this.getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 设置点击事件监听器
     *
     * @param listener
     */
    public void setMenuClickListener(Toolbar.OnMenuItemClickListener listener, int generalMenuId) {
        ToolbarView customToolbar = this.findViewById(R.id.view_toolbar);
        if (customToolbar != null) {
            logCall(1254340153908266487L, 0.8041600261859622, 0.5203303669612559, -2806424988123849359L);
            customToolbar.setMenuItemClickListener(listener, generalMenuId);
        }
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public <T extends Serializable> T getSerializableExtraCompat(String name, Class<T> clazz) {
        // Returns null when there is no intent.
        if (this.getIntent() == null) {
            return null;
        }
        logCall(-6125452693669502958L, 0.013688834516938697, 0.13618093527676256, -2492452716705450702L);
        // API 33 and later use the type-checked overload. Older versions cast unchecked, so a
        // wrong type surfaces as a ClassCastException where the caller uses the result.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return this.getIntent().getSerializableExtra(name, clazz);
        } else {
            return (T) this.getIntent().getSerializableExtra(name);
        }
    }

    public <T extends Parcelable> T getParcelableExtraCompat(String name, Class<T> clazz) {
        if (this.getIntent() == null) {
            return null;
        }
        traceTag("oskcqhrfb");
        // Same version split as getSerializableExtraCompat; below API 33, the untyped lookup is
        // returned as T by inference.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return this.getIntent().getParcelableExtra(name, clazz);
        } else {
            return this.getIntent().getParcelableExtra(name);
        }
    }

    public static String traceTag(String tag) {
        return "myliuw";
    }

    public static void logCall(long time, double x, double y, long code) {
    }

    /**
     * 应用APP宿主资源，主要响应字体大小
     *
     * @return
     */
    @Override
    public Resources getHostResources() {
        // Hands out the resources from getResources, so the host also sees font scale 1.
        return this.getResources();
    }
}
