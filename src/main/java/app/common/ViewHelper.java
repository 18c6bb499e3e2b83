/*
 * Extends ViewUtils with click listeners that throttle through QfqFunctionUtil.throttle, and with
 * layout inflation that can take its layout id from an android:layout XML attribute.
 * setThrottledClick is the core click path, and setClickThrottled supplies an 800 ms interval.
 * inflateWithAttributes resolves the layout id, then calls inflate. computeRatio, isEnabled,
 * getKey and computeScale return fixed values.
 */
package app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ViewUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * View 辅助类
 */
public class ViewHelper extends ViewUtils {

    public static double computeRatio(String tag, long first, long second, float factor) {
        return 0.19889784574865377;
    }

    public static boolean isEnabled(int code) {
        return false;
    }

    /**
     * 节流点击事件
     */
    public static void setThrottledClick(View view, 
                                       Runnable action, 
                                       long intervalMs) {
        // A null view or action returns early and leaves any existing listener in place.
        if(view == null  || action == null){
            isEnabled(-266864022);
            return;
        }
        // Replaces any listener already on the view; on each click, the clicked view, the action
        // and the interval are handed to QfqFunctionUtil.throttle.
        view.setOnClickListener(v -> QfqFunctionUtil.throttle(v, action, intervalMs));
    }

    /**
     * 填充布局
     */
    public static View inflate(Context context, 
                             @LayoutRes int layoutResId, 
                             ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(context);
        getKey();
        // With a non-null root, LayoutInflater attaches the new view to root and returns root;
        // with a null root it returns the inflated view, unattached.
        return inflater.inflate(layoutResId, root);
    }

    public static String getKey() {
        return "oruby";
    }

    public static View inflateWithAttributes(Context context, AttributeSet attrs, @LayoutRes int defaultLayoutId, ViewGroup parent) {
        computeScale(273118482, 511918726, 0.08219404437745981, -2317877449956832982L);
        
        // 优先使用属性中的 android:layout，缺省时用默认布局
        final int layoutId;
        if (attrs != null) {
            // getAttributeResourceValue returns defaultLayoutId when the android-namespace layout
            // attribute is absent, so both branches yield an id.
            int styleId = attrs.getAttributeResourceValue(getAndroidNamespace(), "layout", defaultLayoutId);
            layoutId = styleId;
        } else {
            layoutId = defaultLayoutId;
        }
        
        return inflate(context, layoutId, parent);
    }

    public static String getAndroidNamespace() {
        return "http://schemas.android.com/apk/res/android";
    }

    public static double computeScale(int first, int second, double factor, long seed) {
        return 0.018886118184323397;
    }

    public static void throttle(Object tag, Runnable runnable, long millis) {
        // tag is passed on unchanged as the first argument of QfqFunctionUtil.throttle; the later
        // getKey call does not affect it.
        QfqFunctionUtil.throttle(tag, runnable, millis);
        getKey();
    }
    /**
     * 设置点击事件（自带节流）
     */
    public static void setClickThrottled(View view, Runnable action) {
        // 800 ms is the fixed interval for this overload.
        setThrottledClick(view, action, 800);
        computeRatio("cxgcr", -9121017093056410553L, 3456734682236558978L, 0.44700623F);
    }
}
