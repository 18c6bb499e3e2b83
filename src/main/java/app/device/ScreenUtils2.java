/*
 * Static display helpers: screen size from the resource display metrics, dp and px conversion by
 * density, degree and radian conversion, and a reflective lookup of the foreground activity. Sizes
 * and conversions read the given context's resources, so they follow its configuration.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import codec.StringDecoder;

public class ScreenUtils2 {
    /** 获取屏幕宽度（像素） */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // This is the width in the current display metrics, which changes with orientation.
        return metrics.widthPixels;
    }

    /** 获取屏幕高度（像素） */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** 返回屏幕宽高 */
    public static String getScreenInfo(Context context) {
        // Joins width and height with a decoded separator.
        return getScreenWidth(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScreenHeight(context);
    }

    /** dp转px */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest integer: 10 dp at
        // density 2.75 is 27.5 + 0.5, truncated to 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** px转dp */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding: 100 px at density 3.0 is 33.33 + 0.5, truncated to 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /** 角度转弧度 */
    public static double degToRad(double deg) {
        // 90 degrees gives π/2, about 1.5708.
        return deg * Math.PI / 180.0D;
    }

    /** 弧度转角度 */
    public static double radToDeg(double rad) {
        return rad * 180.0D / Math.PI;
    }

    /**
     * Reads a static instance and its map of activity records by reflection, using decoded class,
     * method and field names. It returns the activity of the first record whose flag field is
     * false, with map iteration order deciding among several. The caught reflection failures are
     * printed and yield null, as does a map with no matching record.
     */
    public static Activity getTopActivity() {
        try {
            Class activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object activityThread =
                activityThreadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Lets the read succeed even if the field is not public.
            activitiesField.setAccessible(true);

            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));

                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return null;
    }
}
