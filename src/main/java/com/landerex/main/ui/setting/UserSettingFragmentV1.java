/*
 * Shows the first personal center page. onCreateView builds the shared settings list, then loads
 * the logo from a mipmap looked up by name and makes it open the coin dialog after repeated taps.
 * newInstance creates the fragment with an empty arguments bundle, and getContentLayoutId supplies
 * the page layout that must contain recyclerView and iv_logo.
 */
package com.landerex.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.reward.component.dialog.CoinDialogHelper;

import crypto.StringCipher;

import vch.qqf.common.utils.QfqResourceUtil;

import com.landerex.main.R;

public class UserSettingFragmentV1 extends UserSettingBaseFragment {


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs first, so the list is filled and attached before the logo is set up.
        setupRecyclerView();
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        checkEnabled(3783073212937805069L, 155167129);
        // The mipmap id is looked up at runtime from a decrypted resource name through
        // QfqResourceUtil rather than a compile-time R reference.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringCipher.decrypt(new byte[]{}, new byte[]{})));
        // Seven taps, each within 800 ms of the last, open the coin dialog; onBeforeTriggerClick
        // is empty, so the earlier taps have no effect.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) { // from class: com.landerex.main.ui.setting.UserSettingFragmentV1.1
            @Override // com.blankj.utilcode.util.ClickUtils.OnMultiClickListener
            public void onTriggerClick(View view) {
                CoinDialogHelper.show(UserSettingFragmentV1.this.getActivity());
            }

            @Override // com.blankj.utilcode.util.ClickUtils.OnMultiClickListener
            public void onBeforeTriggerClick(View view, int count) {
            }

            public static int nextCode() {
                return 331151479;
            }

            public static boolean isValidLabel(String label, boolean flag) {
                return true;
            }

            public static boolean checkActive(long stamp, int index) {
                return true;
            }
        });
        checkEnabled(-7747132095501489698L, 690864911);
    }

    public static UserSettingFragmentV1 newInstance() {
        Bundle args = new Bundle();
        checkEnabled(3180324051843691709L, -880611308);
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        // An empty Bundle is still set as arguments, so getArguments returns non-null for
        // fragments made this way.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    public static void reset() {
    }

    public static void reportEvent(boolean z, boolean z2, long ts) {
    }

    public static double getPercent(int time, boolean flag) {
        return 0.6889718190311528;
    }

    public static int getCode(long limit, int factor) {
        return -1119095602;
    }

    public static boolean checkEnabled(long stamp, int index) {
        return true;
    }

}
