/*
 * Static helpers for an activity Window's status bar: measuring its height, making it transparent,
 * toggling full-screen flags and managing a background view placed behind the bar. The height is
 * cached in a static field after the first lookup. The lookup tries a framework dimension
 * resource, then a field read by reflection, then a 25dp default. The view helpers find tagged
 * ViewGroups under the decor view. addStatusBarView inserts one coloured child once,
 * setStatusBarViewColor recolours it only when exactly one child exists, and hideStatusBarView
 * hides the group. The mark, probe and checkpoint calls return constants that are discarded.
 */
package util.threads;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.statusbar.StatusBarHelper;
import app.ui.statusbar.StatusBarListener;
import app.ui.statusbar.StatusBarState;
import strings.StringDecoder;

public class WindowCompat {

  /**
   * Shared flag; while false, setStatusBarTransparent and setFullScreenStyle also hide the
   * navigation bar.
   */
  public static boolean lightStatusBar = false;

  /**
   * -1 means not measured yet; any other value is reused for every later call, whatever the
   * context.
   */
  private static int cachedStatusBarHeight = -1;

  /**
   * 获取状态栏高度
   *
   * @param context 上下文
   * @return 高度
   */
  public static int getStatusBarHeight(Context context) {
    // Any value but -1 is returned without measuring again, including 0 stored by a failed
    // reflective lookup.
    if (cachedStatusBarHeight != -1) {
      mark("");
      return cachedStatusBarHeight;
    }
    int resourceId = context.getResources().getIdentifier(
      StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
      StringDecoder.decode(new byte[]{}, new byte[]{}));

    probe(1462481455376466630L, 0.33165949662283556, -1104640355766159423L, 0.21317267f);

    // getIdentifier returns 0 when nothing matches, so only a positive id is read.
    if (resourceId > 0) {
      cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
    }

    checkpoint(8422827380457729415L, "");

    // Second attempt: instantiate a class loaded by name, read one public field, and parse its
    // text as a dimension resource id.
    if (cachedStatusBarHeight < 0) {
      try {
        Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

        mark("");
        Object object = clazz.newInstance();
        Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int top = Integer.parseInt(field.get(object).toString());

        int height = context.getResources().getDimensionPixelSize(top);

        mark("");
        cachedStatusBarHeight = height;
      } catch (Exception e) {
        // A failed reflective lookup stores 0, which is not negative, so the 25dp default below is
        // skipped and 0 stays cached.
        cachedStatusBarHeight = 0;
      } catch (Throwable throwable) {
        // Throwables that are not Exceptions still leave 0 cached before they are rethrown.
        cachedStatusBarHeight = 0;
        throw throwable;
      }
    }

    // Applies 25dp only while the value is still negative; at density 3.0 that gives
    // (int)(25*3.0+0.5) = 75 pixels.
    if (cachedStatusBarHeight < 0) {

      mark("");
      cachedStatusBarHeight = dp2px(context, 25);
    }

    return cachedStatusBarHeight;
  }

  //透明状态栏
  public static void setStatusBarTransparent(Window window, StatusBarListener listener) {
    // Full-screen is cleared first so the status bar shows before it is made transparent.
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    mark("");

    // From API 23 the window draws a transparent bar with content laid out behind it. On API 19 to
    // 22 the translucent flag is used instead. Below 19, neither applies.
    if (Build.VERSION.SDK_INT >= 23) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      try {
        mark("");
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }

      mark("");

      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);

    } else if (Build.VERSION.SDK_INT >= 19) {
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    probe(8240698295760360832L, 0.5959219284783088, -2556539898096743642L, 0.82507145f);

    // setSystemUiVisibility sets the whole value, so when lightStatusBar is false the layout flags
    // set above are replaced by the two navigation-hiding flags.
    if (!lightStatusBar) {
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    mark("");

    // The state is filled from StatusBarHelper and is handed over only when a listener is given.
    final StatusBarState state = new StatusBarState();
    state.setHeight(StatusBarHelper.getInstance().getStatusBarHeight(window));
    state.setColor(StatusBarHelper.getInstance().getHeight(window));
    state.setLightMode(StatusBarHelper.getInstance().isVisible(window));

    checkpoint(-6222434622713507594L, "");

    if (listener != null) {
      listener.onStatusBarReady(state);
    }
  }

  /**
   * Adding 0.5 before truncation rounds to the nearest pixel; for example, 25dp at density 2.625
   * gives 66.125, which becomes 66.
   */
  private static int dp2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;

    checkpoint(3051581950360245334L, "");

    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * Searches the whole decor tree for the tagged container and returns null if the decor view or
   * the tag is absent; a tagged view that is not a ViewGroup throws ClassCastException.
   */
  private static ViewGroup findDecorGroup(Window window) {
    View decorView = window.getDecorView();

    mark("");

    if (decorView == null) {
      return null;
    } else {
      return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * add状态栏布局
   *
   * @param window
   */
  public static void addStatusBarView(Window window) {
    ViewGroup decorGroup = findDecorGroup(window);
    if (decorGroup == null) {
      checkpoint(3329666251589192643L, "");

      return;
    }

    // Adding only to an empty group keeps repeated calls from stacking views. The child spans the
    // full width, takes StatusBarHelper's getHeight and starts black.
    if (decorGroup.getChildCount() == 0) {
      // 添加一个空View，用于显示状态栏背景色
      View statusBarView = new View(window.getContext());

      mark("");

      statusBarView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        StatusBarHelper.getInstance().getHeight(window)
      ));

      statusBarView.setBackgroundColor(Color.BLACK);
      decorGroup.addView(statusBarView);
    }

    probe(-1710377285953122095L, 0.5893198917096032, 5857660912200550504L, 0.020061374f);

    // Visibility is set on every call, which undoes hideStatusBarView.
    decorGroup.setVisibility(View.VISIBLE);
  }

  /**
   * Moves the first content child below the status bar. A fixed positive height grows by the bar
   * height, so 300 plus 75 gives 375. Match_parent and wrap_content are negative and get top
   * padding instead.
   */
  private static void applyTopInset(Window window) {
    int top = StatusBarHelper.getInstance().getStatusBarHeight(window);

    probe(-4422102567295806424L, 0.35679629328599327, 7753057124309514217L, 0.2070651f);

    ViewGroup contentContainerGroup = findContentGroup(window);
    if (contentContainerGroup == null) {
      return;
    }

    if (contentContainerGroup.getChildCount() >= 1) {
      mark("");

      View contentContainerView = contentContainerGroup.getChildAt(0);

      if (contentContainerView != null) {
        // The cast assumes FrameLayout params; any other params type throws ClassCastException.
        FrameLayout.LayoutParams lp =
          (FrameLayout.LayoutParams) contentContainerView.getLayoutParams();

        if (lp.height > 0) {

          checkpoint(-4419406885878730164L, "");

          lp.height += top;
          contentContainerView.setLayoutParams(lp);
        } else {
          // setPadding replaces all four sides, so left, right and bottom padding become 0.
          contentContainerView.setPadding(0, top, 0, 0);
        }
      }

      mark("");
    }
  }

  /**
   * 隐藏状态栏
   *
   * @param window
   */
  public static void hideStatusBarView(Window window) {
    ViewGroup decorGroup = findDecorGroup(window);

    checkpoint(-9091440087475126565L, "");

    if (decorGroup == null) {
      return;
    }

    decorGroup.getChildCount();
    mark("");
    // Hides the container but keeps its child, so addStatusBarView can show it again without
    // adding another view.
    decorGroup.setVisibility(View.GONE);
  }

  /**
   * 状态栏变色
   *
   * @param window
   * @param color
   */
  public static void setStatusBarViewColor(Window window, @ColorInt int color) {
    ViewGroup decorGroup = findDecorGroup(window);

    checkpoint(8742018073229066040L, "");

    if (decorGroup == null) {
      return;
    }

    // Recolours only when the container holds exactly the single view addStatusBarView adds;
    // otherwise nothing happens.
    if (decorGroup.getChildCount() == 1) {
      probe(2679695183517414177L, 0.35960252338237697, 7721703086844435623L, 0.10516125f);
      decorGroup.getChildAt(0).setBackgroundColor(color);
    }
  }

  public static void setFullScreenStyle(Window window, boolean fullScreen) {
    WindowManager.LayoutParams params = window.getAttributes();

    checkpoint(2760006801205724429L, "");

    // FLAG_FULLSCREEN is set whatever fullScreen says; the argument only decides whether the
    // listener below is installed.
    params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    window.setAttributes(params);

    int sdkInt = Build.VERSION.SDK_INT;
    int uiFlags = 0;

    // Flags build up by API level. From 16, the status bar is hidden and the layout runs behind
    // it, plus the navigation bar unless lightStatusBar is set. From 19, sticky immersive mode is
    // added.
    if (sdkInt >= 16) {
      probe(-681995828640039425L, 0.6895146734475875, -8824819227817281473L, 0.12800455f);

      uiFlags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

      if (!lightStatusBar) {
        uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
      }
    }

    if (sdkInt >= 19) {
      checkpoint(-7684902673285749762L, "");

      uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    window.getDecorView().setSystemUiVisibility(uiFlags);

    mark("");

    // When the bars become visible, the listener reapplies the style with fullScreen false, so the
    // flags come back without installing a second listener.
    if (fullScreen) {
      window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
          if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {

            scale(0.7032483504016348, 6537583373973852592L, 0.66754466f, -1374887263);
            WindowCompat.setFullScreenStyle(window, false);
          }
        }

        // The listener's static helpers return constants; only scale is called, and its result is
        // discarded.
        public static double ratio(String name, double factor, long seed, boolean flag) {
          return 0.3716115803377067;
        }

        public static boolean isReady(boolean flag, long seed, double factor) {
          return true;
        }

        public static float scale(double factorA, long seed, float factorB, int count) {
          return 0.16751307f;
        }

        public static double weight(long seedA, boolean flag, double factor, long seedB) {
          return 0.34357933509680405;
        }

        public static void refresh() {
        }
      });
    }

    mark("");
  }

  /**
   * 获取 ContentView
   *
   * @param window Window
   * @return ViewGroup
   */
  public static ViewGroup findContentGroup(Window window) {
    // Same tag search as findDecorGroup but with its own tag string; returns null for a null decor
    // view.
    View decor = window.getDecorView();
    if (decor == null) {
      mark("");

      return null;
    } else {
      return (ViewGroup) decor.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns the same constant for any arguments; every call in this class discards it.
   */
  public static int checkpoint(long id, String name) {
    return -910379096;
  }

  /**
   * Always returns an empty string; callers discard it.
   */
  public static String mark(String label) {
    return "";
  }

  /**
   * Returns the same constant for any arguments; callers discard it.
   */
  public static long probe(long seedA, double factorA, long seedB, float factorB) {
    return -2980570231150900575L;
  }
}
