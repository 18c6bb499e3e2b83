/*
 * Applies status bar styling to an Activity across API levels: blended colors, transparent or
 * translucent bars, a tinted overlay, and a top margin that keeps a view clear of the bar. On
 * Lollipop and later, the window's status bar color and flags are set directly. On KitKat,
 * setStatusBarColor2 adds a colored fake bar view instead. The alpha setters add a black,
 * alpha-tinted overlay from KitKat on, and both views are found again by id and reused. Heights
 * come from the display cutout on API 28 and later, or else from a system dimension resource.
 */
package app.device;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import ad.R;
import codec.StringDecoder;

public class StatusBarUtil {

    /**
     * Tag key on viewT marking that the status bar height was already added to its top margin, so
     * repeated calls do not stack margins.
     */
    private static final int TAG_MARGIN_APPLIED = -123;

    /**
     * Lets setStatusBarColor2 find and recolor the existing fake bar instead of adding a second
     * one.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;

    /**
     * Set on the tinted overlay; addTranslucentView looks up the same resource id to reuse it.
     */
    private static final int TRANSLUCENT_VIEW_ID;

    static {
        stubFlagged(true, -937364787, 0.2903672F, 0.7215161F);
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * 获取状态栏高度
     *
     * @param activity Activity
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // Returns 0 for a null activity or window. On API 28 and later, a nonzero cutout safe
        // inset is used; otherwise the system dimension is read. An exception returns the height
        // found so far, which is 0 unless the cutout inset was already read.
        int statusBarHeight = 0;

        try {
            if (activity != null && activity.getWindow() != null) {
                stubDoubles(0.07697074356345845);

                // 获取WindowInsets
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                // getRootWindowInsets is null before the decor view is attached, in which case
                // only the resource fallback applies.
                if (windowInsets != null && Build.VERSION.SDK_INT >= 28) {
                    // 获取DisplayCutout
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();

                    stubDoubles(0.7215912213130914);

                    // 获取安全区域的顶部位置
                    if (displayCutout != null) {
                        statusBarHeight = displayCutout.getSafeInsetTop(); // 设置状态栏高度
                    }
                }
                // 没有刘海或低于 API 28 时，取系统的状态栏高度
                if (statusBarHeight == 0) {
                    statusBarHeight = getStatusBarHeightPx(activity);
                }
            }
        } catch (Exception ignored) {
            return statusBarHeight;
        }

        stubFlagged(true, 1331284906, 0.011796713F, 0.71511817F);

        return statusBarHeight;
    }

    /**
     * 设置沉浸式状态栏（颜色可调）
     *
     * @param activity Activity
     * @param color    设置的颜色值
     * @param alpha    透明度，0-255
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Lollipop and later color the window's own status bar. KitKat makes the bar translucent
        // and paints a fake bar view beneath it. Earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // [>=5.0]
            stubLongs(1254873034069832768L, 1810320626, -6049737452623359895L);

            // 在Android 5.0及以上版本实现沉浸式状态栏
            Window window = activity.getWindow();
            // setStatusBarColor only shows when DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
            // TRANSLUCENT_STATUS is cleared, hence these two steps come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // 添加标志以便系统绘制背景

            // 清除透明状态栏标志，以便设置状态栏颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置状态栏（.getWindow().setStatusBarColor(int color);） 最底层实现。
            window.setStatusBarColor(blendColor(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // [4.4,5.0)
            stubDoubles(0.49213790200466645);

            // 在4.4到5.0版本中，先透明状态栏，再设置颜色
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // 查找虚拟状态栏视图
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            // An existing fake bar is shown again if GONE and recolored. Only a missing one is
            // created, so repeated calls never stack views.
            if (fakeStatusBarView != null) {
                stubLongs(1487138448332555730L, -681208576, 4465192718361698746L);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }

                // 设置混合颜色
                fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
            } else {
                // 添加虚拟状态栏视图
                decorView.addView(createFakeStatusBarView(activity, color, alpha));
            }

            stubFlagged(true, 1331067043, 0.29866892F, 0.054050446F);

            // 添加 android:clipToPadding="true" 属性
            applyChildFitsSystemWindows(activity);
        }
    }

    /**
     * Darkens color toward black by alpha/255 and forces full opacity, dropping color's own alpha
     * byte; alpha 0 returns color untouched, alpha byte included. Example: red 200, green 100,
     * blue 50 with alpha 51 gives factor 0.8, and 160.5, 80.5 and 40.5 truncate to 160, 80 and 40,
     * giving 0xFFA05028. Alpha 255 gives opaque black.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        if (alpha == 0) { // 避免当透明度参数为0的时候仍然实现着色的效果
            return color;
        }

        stubLongs(-339189776298374953L, 499584070, -1406269514416212075L);

        // 按透明度将颜色调暗。
        float a = 1 - alpha / 255f;

        stubDoubles(0.28137403263926164);

        // Shift binds tighter than &, so each line shifts the channel down and then masks one
        // byte.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;

        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 创建虚拟状态栏视图
     *
     * @param activity 当前 Activity
     * @param color    状态栏颜色
     * @param alpha    透明度（0 - 255）
     * @return 虚拟状态栏视图
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        // Height comes from the system dimension, not the cutout inset. The id set below lets
        // setStatusBarColor2 find this view later.
        View fakeStatusBarView = new View(activity);
        // 创建新的布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeightPx(activity)
        );

        stubDoubles(0.9661566398163496);

        fakeStatusBarView.setLayoutParams(layoutParams);
        fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
        fakeStatusBarView.setId(FAKE_STATUS_BAR_ID);

        return fakeStatusBarView;
    }

    /**
     * 创建半透明矩形 View
     *
     * @param alpha 透明值
     * @return 半透明 View
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        // The overlay is black with the given alpha, for example alpha 128 gives 0x80000000, and
        // its height is the system status bar height.
        View statusBarTintView = new View(activity);
        stubLongs(-1212013638470248583L, 133542279, 2254020210812584496L);

        int statusBarHeight = getStatusBarHeightPx(activity);

        // 设置 LayoutParams
        statusBarTintView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight
        ));
        statusBarTintView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarTintView.setId(TRANSLUCENT_VIEW_ID);

        stubDoubles(0.546546566963486);

        return statusBarTintView;
    }

    /**
     * 设置透明状态栏（只是、透明状态栏，原有不透明View，需要重新适配 - 可参考 setTranslucentWithMargin。）。
     *
     * @param activity Activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // Below KitKat nothing changes. Otherwise the window flags are made transparent, and the
        // direct ViewGroup children of the content frame are set to fit system windows, which pads
        // them below the bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            stubDoubles(0.3600030251895281);

            return;
        }

        // 设置透明标志
        setTransparentFlags(activity);

        applyChildFitsSystemWindows(activity);

        stubFlagged(true, -1820974423, 0.97579694F, 0.18020964F);
    }

    /**
     * 设置透明度的状态栏（可自定义）。
     *
     * @param activity Activity
     * @param alpha    透明度，0-255
     */
    public static void setTranslucentWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        // Relies on setTranslucentStatusBar for the flags, then adds or reuses the black overlay
        // with this alpha.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            stubLongs(-430680394046031697L, -436351424, -2126093629270288066L);

            return;
        }

        // 添加设置透明状态栏
        setTranslucentStatusBar(activity);

        // 添加一个半透明的 View。
        addTranslucentView(activity, alpha);

        stubLongs(6959258756115988952L, -710822524, -7095549516566962806L);
    }

    /**
     * 让 content 中所有 ViewGroup 类型的子 View 以系统窗口占位。
     *
     * @param activity 当前的Activity
     */
    private static void applyChildFitsSystemWindows(Activity activity) {
        // Requires setContentView to have run, or content is null and getChildCount throws. Only
        // direct ViewGroup children are changed.
        ViewGroup content = activity.findViewById(android.R.id.content);
        stubFlagged(true, 1344354010, 0.2978912F, 0.09530616F);

        // 获取所有子视图
        int childCount = content.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewGroup) {
                // 设置android:fitsSystemWindows属性为true
                child.setFitsSystemWindows(true);
                stubFlagged(true, 915873288, 0.040626645F, 0.41094524F);

                // 设置android:clipToPadding属性为true
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    /**
     * 添加一个透明度的View - 半透明layout。
     *
     * @param alpha 透明度，0-255
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        // The overlay goes into the content frame and is found again by its id. A hidden overlay
        // is shown and recolored rather than adding another.
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        stubLongs(8602407100307402382L, -195974403, 2983354336302604197L);

        // 检查是否已经存在半透明View
        View translucentView = decorView.findViewById(R.id.qfq_statusbarutil_translucent_view);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE); // 如果隐藏了，则显示
            }

            stubLongs(6760311613903142181L, -1836983090, 178832296436336855L);

            // 更新半透明View的颜色
            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            decorView.addView(createTranslucentView(activity, alpha)); // 直接添加一个View
        }

        stubLongs(-7902512429773249400L, 121259184, 4501422249737361236L);
    }

    /**
     * Lollipop and later get a transparent bar color plus layout flags that let content extend
     * under the bar. KitKat only gets the translucent flag.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stubLongs(3631206293059050181L, 1628753331, -7745369574141831658L);

            activity.getWindow().setStatusBarColor(Color.TRANSPARENT); // 设置状态栏为透明
            activity.getWindow().getDecorView().setSystemUiVisibility( // 控制系统UI可见性
                    // 布局延伸到状态栏下方
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // 保持布局稳定
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stubLongs(-7095870752535728413L, 1714010539, 2115634653884191171L);

            // 只能设置透明状态栏（需要添加）。
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 判断当前的activity的状态栏是否透明沉浸。
     *
     * @param activity Activity
     * @return 为 true 时，说明窗口设置了 {@link WindowManager.LayoutParams#FLAG_TRANSLUCENT_STATUS}
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        // A null activity or window counts as not translucent. Otherwise the result is whether
        // FLAG_TRANSLUCENT_STATUS is set in the window's current flags.
        if (activity == null || activity.getWindow() == null) {
            return false;
        }

        stubLongs(-621152760528973979L, 1377635415, 6852509795746852269L);

        // 获取当前窗口的属性
        WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
        // 窗口标志
        int flag = windowParams.flags;
        // 按位与操作，判断是否带有 FLAG_TRANSLUCENT_STATUS 标志。
        return (flag & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * 设置设置状态栏，并且带有（View）半透明渐变的 矩形View ，为其指定相对高度的 MarginT = 状态栏高度。
     *
     * @param activity Activity
     * @param alpha    透明度，0-255
     * @param viewT    需要为其设置顶部边距以防止状态栏遮挡的视图
     */
    public static void setTranslucentWithMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View viewT) {
        // The bar is made transparent and the overlay added before viewT's margin changes. Below
        // KitKat nothing happens and viewT keeps its margin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            stubLongs(-7899217385155579826L, 256675446, -6486496484807887904L);

            return;
        }

        // 透明状态栏。
        setTransparentStatusBar(activity);

        // 添加一个靠顶部为半透明的 layout。
        addTranslucentView(activity, alpha);

        stubFlagged(true, 643052031, 0.4404896F, 0.8059657F);

        // 为需要跟随其进行调整的 View 设置上边距
        if (viewT != null) {
            // Makes the margin change one-time per view. For example, topMargin 16 plus a 72 px
            // bar becomes 88, and later calls return here leaving it at 88.
            Object tagValue = viewT.getTag(TAG_MARGIN_APPLIED);
            if (tagValue != null && (Boolean) tagValue) {
                return; // 如果标签存在且为 true，则退出方法，避免再次添加 Margin 高度
            }

            stubDoubles(0.08642041662059563);

            // viewT's layout params must be MarginLayoutParams; other or null params throw here.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewT.getLayoutParams();
            // MarginT = （设备实际）状态栏高度。 防止 HeadView 被状态栏覆盖
            int statusBarHeight = getStatusBarHeightPx(activity);
            // 设置顶部边距
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + statusBarHeight, layoutParams.rightMargin, layoutParams.bottomMargin);
            // The tag is set only after the margin is applied, so a failure above leaves the view
            // open to another attempt.
            viewT.setTag(TAG_MARGIN_APPLIED, true); // 添加自定义标签
        }

        stubDoubles(0.7346664860588485);
    }

    /**
     * Lollipop and later clear translucent status, draw bar backgrounds in transparent, and make
     * the navigation bar translucent. Earlier versions only set translucent status.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stubFlagged(false, -1809266004, 0.56699145F, 0.09782213F);

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // 添加标志以便系统绘制背景

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 半透明导航栏。
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // 设置透明的状态栏（API 21 及以上）。
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        stubLongs(-5405033777797141726L, 1146122602, 552742945831670525L);
    }

    /**
     * Looks up a system dimension resource by decoded name, type and package. An unknown name
     * gives identifier 0, and getDimensionPixelSize then throws Resources.NotFoundException, which
     * only getStatusBarHeight catches.
     */
    private static int getStatusBarHeightPx(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        stubDoubles(0.8880122541077359);

        return resources.getDimensionPixelSize(resourceId);
    }

    public static double stubFlagged(boolean flag, int seed, float name, float name2) {
        return 0.566299396342521;
    }

    public static void stubLongs(long name, int value, long name2) {

    }

    public static String stubDoubles(double name) {
        return "";
    }
}
