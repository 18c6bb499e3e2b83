/*
 * Hosts the first personal center screen. onCreate2 asks createFragment for a
 * UserSettingFragmentV1 and adds it into the container view of the layout from getLayoutId, and
 * onStart sets up the back button after the base activity has started.
 */
package com.landerex.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import crypto.StringCipher;

import app.client.main.ui.base.BaseActivity;

import com.landerex.main.R;

/**
 * 个人中心 - 入口页
 * 
 * 作为容器承载 UserSettingFragmentV1
 */
public class UserSettingActivityV1 extends BaseActivity {

    /**
     * Reporting false opts this screen out of the padding behaviour that BaseActivity switches on
     * this flag.
     */
    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDelay(-1832948889606275396L, -5661778274648944399L);
        setupBackButton();
    }

    /**
     * This method is public and can be overridden, so a subclass can supply a different fragment;
     * the null check in onCreate2 lets such an override return null and leave the container empty.
     */
    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        getPlaceholder(689840194, -2814918204126776466L, 3251457407507595287L, 0.9687662F);
        if (fragment != null) {
            // R.id.container must exist in pub_main_activity_user_setting, or the fragment
            // transaction has no view to attach to.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPlaceholder(int size, long base, long max, float min) {
        return "";
    }

    public static double getScale(float factor, boolean include, float limit) {
        return 0.8790111714075318;
    }

    public static long getDelay(long base, long factor) {
        return 1555084712446230782L;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

}
