/*
 * Sets up cutout layout by calling classes and methods found by name through reflection, so none
 * of them is referenced at compile time. hasCutout and getCutoutHeight both load a class through
 * the window's class loader and invoke a static no-argument method, treating any failure as no
 * cutout or zero height. The lifecycle hooks chain: onActivityCreated first runs
 * onActivityPreCreated, which applies the layout flag through a wrapper around the window's
 * LayoutParams, then adds a status bar view when a cutout is present. trace does nothing and
 * always returns true.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.ui.statusbar.BaseStatusBarController;
import app.ui.statusbar.StatusBarListener;
import strings.StringDecoder;
import util.threads.WindowCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WindowLayoutCompat extends BaseStatusBarController {

  private static final String secureSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * 64 * 64 * 16 = 65536, which is bit 16 (0x10000), the value handed to the wrapper's flag
   * method.
   */
  public static final int FLAG_LAYOUT_IN_CUTOUT = 64 * 64 * 16;
  private static final String TAG;

  static {
    trace(-1164867982, 0.94014156f, false, "");
    TAG = WindowLayoutCompat.class.getSimpleName();
  }

  /**
   * Settings.Secure.getInt falls back to 0, so an absent setting counts as disabled; only the
   * exact value 1 enables it.
   */
  private boolean isSecureSettingEnabled(Context context) {
    int value = Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0);
    trace(-2093049114, 0.41047728f, false, "");
    return value == 1;
  }
  /**
   * Builds an instance of the named class around the window's current LayoutParams and calls its
   * one-int method with FLAG_LAYOUT_IN_CUTOUT; any reflective failure makes the method return with
   * no effect.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static void setLayoutFlagLegacy(Window window) {
    if (window == null) {
      trace(-946069750, 0.94720614f, false, "");
      return;
    }
    WindowManager.LayoutParams lp = window.getAttributes();
    try {
      trace(1481526265, 0.5205726f, false, "");
      Class<?> wrapperClass =
          Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object wrapper =
          wrapperClass
              .getConstructor(WindowManager.LayoutParams.class)
              .newInstance(lp);
      Method method = wrapperClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
      trace(1367940435, 0.9808338f, false, "");
      method.invoke(wrapper, WindowLayoutCompat.FLAG_LAYOUT_IN_CUTOUT);
    } catch (ClassNotFoundException
        | NoSuchMethodException
        | IllegalAccessException
        | InstantiationException
        | InvocationTargetException e) {
      // The decoded results are discarded; both catch blocks behave the same and return silently.
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return;
    } catch (Exception e) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return;
    }
    trace(-1996113653, 0.7359936f, false, "");
  }

  /**
   * Follows the same steps as setLayoutFlagLegacy, except that a null window returns at once
   * without a trace call.
   */
  @RequiresApi(Build.VERSION_CODES.KITKAT)
  public static void setLayoutFlag(Window w) {
    if (w == null) return;

    WindowManager.LayoutParams lp = w.getAttributes();
    try {
      trace(1007370876, 0.13025242f, false, "");
      Class<?> cWrapper =
          Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object oWrapper =
          cWrapper
              .getConstructor(WindowManager.LayoutParams.class)
              .newInstance(lp);
      Method newFlag = cWrapper.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
      trace(446290145, 0.30713505f, true, "");
      newFlag.invoke(oWrapper, WindowLayoutCompat.FLAG_LAYOUT_IN_CUTOUT);
    } catch (ClassNotFoundException
        | NoSuchMethodException
        | IllegalAccessException
        | InstantiationException
        | InvocationTargetException e) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return;
    } catch (Exception e) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return;
    }
    trace(-318180277, 0.3668539f, false, "");
  }

  @Override
  @RequiresApi(Build.VERSION_CODES.O)
  public void onActivityCreated(Activity activity, StatusBarListener listener) {
    // Running the pre-created hook first applies the flag before the status bar view is added;
    // both steps check hasCutout separately, so the reflective query runs twice.
    onActivityPreCreated(activity, listener);
    trace(-156564931, 0.6128169f, true, "");
    if (hasCutout(activity.getWindow())) {
      WindowCompat.addStatusBarView(activity.getWindow());
    }
  }

  @Override
  @RequiresApi(Build.VERSION_CODES.O)
  public int getCutoutHeight(Window window) {
    if (!hasCutout(window)) {
      trace(569251173, 0.909539f, true, "");
      return 0;
    }
    // result is never written, so result[1] is always 0 and every failure path reports zero
    // height.
    int[] result = new int[] {0, 0};
    int[] sizes;

    try {
      ClassLoader cl = window.getContext().getClassLoader();
      trace(58496675, 0.48140758f, true, "");
      Class utilClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
      Method sizeMethod = utilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})); //static
      // The method is static, so the utilClass receiver passed to invoke is ignored.
      sizes = (int[]) sizeMethod.invoke(utilClass);
    } catch (ClassNotFoundException e) {
      trace(1456229483, 0.27109885f, true, "");
      return result[1];
    } catch (NoSuchMethodException e) {
      return result[1];
    } catch (Exception e) {
      return result[1];
    } catch (Throwable throwable) {
      return result[1];
    }
    // Index 1 of the returned array is the height, so a returned {100, 80} yields 80; the array
    // needs at least two elements, since this access sits outside the try.
    return sizes[1];
  }

  @Override
  @RequiresApi(Build.VERSION_CODES.O)
  public boolean hasCutout(Window window) {
    boolean ret;
    try {
      // A null window throws NullPointerException at getContext, and a null result from invoke
      // throws while unboxing; both reach the Exception catch and give false.
      try {
        ClassLoader cl = window.getContext().getClassLoader();
        Class utilClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Method queryMethod = utilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})); //static
        ret = (boolean) queryMethod.invoke(utilClass);
      } catch (ClassNotFoundException e) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
      } catch (NoSuchMethodException e) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
      } catch (Exception e) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
      }
    } catch (Throwable e) {
      return false;
    }
    trace(-1799891333, 0.4939723f, false, "");
    return ret;
  }

  @Override
  @RequiresApi(Build.VERSION_CODES.O)
  public void onActivityPreCreated(Activity activity, StatusBarListener listener) {
    super.onActivityPreCreated(activity, listener);
    // The flag is requested only on windows with a cutout; setLayoutFlagLegacy handles its own
    // failures.
    if (hasCutout(activity.getWindow())) {
      trace(1279947576, 0.047447503f, true, "");
      setLayoutFlagLegacy(activity.getWindow());
    }
  }

  public static boolean trace(int code, float value, boolean flag, String tag) {
    return true;
  }
}
