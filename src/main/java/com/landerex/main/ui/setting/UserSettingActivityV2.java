/*
 * Hosts the newer personal center screen the same way as the first version: onCreate2 takes a
 * UserSettingFragmentV2 from createFragment and adds it into the container of this activity's own
 * layout. Overrides of the back icon and theme color adjust the base activity's chrome.
 */
package com.landerex.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.landerex.core.R;
import app.client.main.ui.base.BaseActivity;

import crypto.StringCipher;

/**
 * 个人中心 - 新版入口页
 * 
 * 作为容器承载 UserSettingFragmentV2
 */
public class UserSettingActivityV2 extends BaseActivity {

    public Fragment createFragment() {
        // The no-argument newInstance stores no page URL, so the withdraw button falls back to the
        // ad provider's URL.
        return UserSettingFragmentV2.newInstance();
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        applyAnimation(0.1936031F, true);
        if (fragment != null) {
            // Layout and container ids come from the main module's R, while the back icon uses the
            // core module's R imported above, hence the fully qualified names.
            FragmentUtils.add(getSupportFragmentManager(), fragment, com.landerex.main.R.id.container, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.landerex.main.R.layout.pub_main_activity_user_setting_v2;
    }

    public static void applyAnimation(float ratio, boolean strict) {
    }

    public static long getVersionCode() {
        return 3197630009777719735L;
    }

}
