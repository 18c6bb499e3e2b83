/*
 * Shows the newer personal center with the user's avatar and nickname, a balance section and the
 * shared settings list, built by loadUserInfo, setupMoneySection and setupRecyclerView in that
 * order. For logged-in users the balance row subscribes to money updates from the user service and
 * shows coins with a smaller cash suffix. The withdraw button opens a web page whose URL comes
 * from the fragment arguments or else from the ad provider. onDestroy removes the listener that
 * setupMoneySection registered.
 */
package com.landerex.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.reward.component.dialog.CoinDialogHelper;

import crypto.StringCipher;

import login.LoginCallback;

import app.share.api.AdProvider;
import app.share.api.ServiceManager;

import app.url.WalletViewModel;

import app.share.model.WebPageConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import com.landerex.main.R;

/**
 * 个人中心 - 新版实现
 * 
 * 主要功能：
 * 1. 显示用户信息（头像、昵称）
 * 2. 显示余额和提现按钮（余额从UserService获取）
 * 3. 处理提现点击（打开提现页面）
 * 4. 设置菜单列表
 */
public class UserSettingFragmentV2 extends UserSettingBaseFragment {


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        log2(true, 0.43353283F, -220783071);
        setupMoneySection();
        setupRecyclerView();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    /**
     * Loads the avatar URL when userInfo exists and has a non-empty icon, passing the default head
     * as fallback images; otherwise it sets the default head directly.
     */
    public void loadUserInfo() {
        app.url.SettingNavigator userInfo = ServiceManager.getUserService().getUserInfo();
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            getSeed();
            String str = userInfo.icon;
            int i = R.mipmap.pub_main_4_default_user_head;
            QfqImageUtil.load(ivLogo, str, 0, 0, i, i);
        } else {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // Like the first version, seven taps within 800 ms of each other open the coin dialog.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) { // from class: com.landerex.main.ui.setting.UserSettingFragmentV2.1
            @Override // com.blankj.utilcode.util.ClickUtils.OnMultiClickListener
            public void onTriggerClick(View view) {
                CoinDialogHelper.show(UserSettingFragmentV2.this.getActivity());
            }

            @Override // com.blankj.utilcode.util.ClickUtils.OnMultiClickListener
            public void onBeforeTriggerClick(View view, int count) {
            }

            public static double ratioFromValue(double bound, int blockCount, int offset, boolean strict) {
                return 0.8913965226498091;
            }

            public static double ratioFromName(String str) {
                return 0.6150494835898833;
            }

            public static double ratioFromTimes(long windowMs, long seed, int base, float max) {
                return 0.6904550110639732;
            }

            public static boolean isDisabled(boolean strict, boolean disableDebug) {
                return false;
            }
        });
        log2(false, 0.82242024F, 1460986333);
        // A null userInfo shows an empty name instead of throwing.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    /**
     * Returns early when the layout has no ll_money. Logged-out users get the section set to GONE
     * (8). Logged-in users see it, and the wallet is refreshed before money updates are observed.
     */
    public void setupMoneySection() {
        View llMoney = findViewById(R.id.ll_money);
        log2(false, 0.6528139F, -672374296);
        if (llMoney == null) {
            return;
        }
        if (ServiceManager.getAppService().isLoggedIn()) {
            llMoney.setVisibility(0);
            WalletViewModel.getInstance().fetchExt();
            // Registers with this fragment as the key, which matches the removeListener(this) call
            // in onDestroy.
            ServiceManager.getUserService().observeMoney(this, money -> showMoney(money));
            log2(false, 0.97324824F, -377523400);
            int btnWithdraw = R.id.btn_withdraw;
            setTextView(btnWithdraw, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(btnWithdraw), () -> {
                onWithdrawClick();
            });
            return;
        }
        getSeed();
        llMoney.setVisibility(8);
    }

    /**
     * Null updates are ignored. For coin 1200 the text starts with "1200", and the formatted cash
     * string is appended at 15 dip with flag 18, SPAN_INCLUSIVE_INCLUSIVE. A formatting failure is
     * caught and logged, so a bad update leaves the old text on screen.
     */
    private void showMoney(LoginCallback callback) {
        if (callback != null) {
            try {
                getSeed();
                SpannableStringBuilder sb = new SpannableStringBuilder(String.valueOf(callback.coin));
                String yuan = String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(callback.cash));
                sb.append(yuan, new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, sb);
            } catch (Exception e) {
                log2(false, 0.29028052F, -1487509484);
                e.printStackTrace();
            }
        }
    }

    /**
     * The URL comes from the fragment arguments when it is non-empty; otherwise it is the ad
     * provider's request URL plus a decrypted suffix. The page is opened with refresh turned off.
     */
    private void onWithdrawClick() {
        String url = null;
        if (getArguments() != null) {
            url = getArguments().getString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        getSeed();
        if (TextUtils.isEmpty(url)) {
            url = ServiceManager.getAdProvider().getRequestUrl() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        AdProvider adProvider = ServiceManager.getAdProvider();
        FragmentActivity activity = getActivity();
        WebPageConfig hasRefresh = new WebPageConfig().setUrl(url);
        getSeed();
        adProvider.initialize(activity, hasRefresh.setHasRefresh(false));
    }

    public static UserSettingFragmentV2 newInstance(String pageUrl) {
        Bundle bundle = new Bundle();
        // Only a non-empty pageUrl is stored, so passing null or "" leaves the bundle empty and
        // onWithdrawClick uses the fallback URL.
        if (!TextUtils.isEmpty(pageUrl)) {
            getSeed();
            bundle.putString(StringCipher.decrypt(new byte[]{}, new byte[]{}), pageUrl);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserSettingFragmentV2 newInstance() {
        return newInstance((String) null);
    }

    public static int getSeed() {
        return 2030347287;
    }

    public static int log2(boolean debug, float threshold, int cachedIndex) {
        return -1474552767;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, so the user service stops sending money
        // updates to this fragment once it is destroyed.
        ServiceManager.getUserService().removeListener(this);
        log2(true, 0.12555635F, -204438990);
        super.onDestroy();
    }
}
