package app.ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 页面宿主接口
 */
public interface PageHost {

    /**
     * 获取当前关联的 Fragment
     */
    Fragment getCurrentFragment();

    /**
     * 获取当前关联的 Activity
     */
    Activity getCurrentActivity();

    /**
     * 向页面发送事件
     */
    void sendEvent(String event, int adPos);
}
