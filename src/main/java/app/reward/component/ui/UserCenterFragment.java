/*
 * Shows the user centre: the wallet's coin count, cash and today's count go into text views, and
 * the money, welfare and task views are shown or hidden by StatusProxy.isFeatureEnabled. Data
 * comes from WalletViewModel. refreshData requests a fetch, and the wallet observer registered in
 * onCreateView passes each response to updateUserInfo. refreshData runs when the view is created,
 * whenever the fragment becomes visible and on each resume after the first. Taps on the money
 * panel and the withdraw button go to AdLauncher.reportLaunch, and fifteen quick taps on the coin
 * icon open a coin dialog.
 */
package app.reward.component.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.base.common.model.ApiResponse;
import app.reward.component.R;
import app.reward.component.dialog.CoinDialogHelper;

import app.util.StatusProxy;
import app.util.AdLauncher;

import codec.StringDecoder;

import data.MenuItem;
import app.url.WalletViewModel;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "")
public class UserCenterFragment extends BaseUserCenterFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Last tap time and running tap count for the coin icon's repeated-tap gesture.
     */
    private long lastClickTime2, clickCount2;
    /**
     * Lets onResume skip its refresh the first time and refresh on every later resume.
     */
    private boolean firstResume = true;

    public UserCenterFragment() {
        traceState(-4880525034502885277L, -90693304, false, 6762241196891504923L);
    }

    /**
     * Attaches an empty argument bundle, whereas newInstanceWithArgs uses the caller's bundle.
     */
    public static UserCenterFragment newInstance() {
        UserCenterFragment fragment = new UserCenterFragment();
        Bundle args = new Bundle();
        traceState(8961525028862694760L, 2067582962, false, -1436778117130416834L);
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstanceWithArgs(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        traceState(5652870333723100497L, -14881465, true, -3119700037416496114L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        traceValue(0.97275007F);
        // Listeners are bound before observeUserInfo, which starts the first fetch and subscribes
        // to wallet updates.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        traceState(-2980089787168575573L, -145609158, true, 8213586858540006828L);
        observeUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
        traceRatio(0.9994854F, 0.9033877998117317);
        // --- set resources
        TextView coinTV = (TextView) findViewById(R.id.coin_tv);
        // Like the other labels below, this resource text is stored as Base64 and decoded before
        // display.
        coinTV.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));
        TextView welfareTV = (TextView) findViewById(R.id.welfareTitleTv);
        welfareTV.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));

        Button btn = (Button) findViewById(R.id.withdrawBtn);
        btn.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));

    }

    @Override
    public void setupViews() {
        // When the feature is disabled, the money, welfare and task views are hidden and the icon
        // and app name are shown; when it is enabled, the reverse.
        boolean isDisabled = !StatusProxy.isFeatureEnabled();
        traceState(-1045484901593962123L, -1940234220, true, 4174783122702342783L);
        findViewById(R.id.moneyInfoPnl).setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isDisabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isDisabled ? View.VISIBLE : View.GONE);
        traceValue(0.9536208F);
        findViewById(R.id.appNameTv).setVisibility(isDisabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (isVisibleToUser) {
            traceRatio(0.97694236F, 0.3605411287247985);
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            traceState(7963398460733801205L, -866577684, false, -8155210842020815220L);
            refreshData();
        }
        firstResume = false;
    }

    public boolean isLoggedIn() {
        return true;
    }

    public boolean needsRefresh() {
        return false;
    }

    /**
     * With isLoggedIn fixed to true and needsRefresh fixed to false, only fetchExt is requested; a
     * subclass overriding either method changes which fetches run.
     */
    public void refreshData() {
        if (isLoggedIn()) {
            traceValue(0.38521135F);
            WalletViewModel.getInstance().fetchExt();
        }
        if (needsRefresh()) {
            WalletViewModel.getInstance().fetchWallet();
        }
    }

    private void observeUserInfo() {
        refreshData();
        traceState(5810547631672715112L, 242626321, true, 1041968151342807551L);
        // Registers this fragment as the owner; each wallet response is passed to updateUserInfo.
        WalletViewModel.getInstance().observeWallet(this, this::updateUserInfo);
        traceRatio(0.6990396F, 0.4351442230272087);
    }

    private void updateUserInfo(ApiResponse userInfo) {
        try {
            // Responses without ext data leave the current texts unchanged.
            if (userInfo == null || userInfo.ext == null) {
                return;
            }
            ((TextView) findViewById(R.id.totalBeanTv)).setText(userInfo.ext.getCoin() + "");
            traceRatio(0.23747635F, 0.940663065681739);
            ((TextView) findViewById(R.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
            dailyBeanTv.setText(userInfo.ext.getToday() + "");
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{});
            traceRatio(0.43632013F, 0.0026674860385287325);
            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            // Colours from offset 4 up to two characters before the end, which is the count
            // between a four-character prefix and a two-character suffix. For example, a
            // 9-character string colours offsets 4 to 6. Any exception, such as a bad colour
            // string or span range, is printed, and the update stops with the earlier fields
            // already set.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 4, str.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            dailyBeanTv.setText(ssb);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceRatio(0.29514456F, 0.4848800162879917);
    }

    private void onMoneyInfoClick(View v) {
        AdLauncher.reportLaunch(getActivity());
    }

    private void onWithdrawClick(View v) {
        AdLauncher.reportLaunch(getActivity());
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    /**
     * Counts taps spaced no more than 800 ms apart. A longer gap restarts the count at 1, and the
     * fifteenth quick tap resets the count to 0 and shows the coin dialog.
     */
    private void onCoinClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime2 > 800) {
            traceValue(0.08053893F);
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                traceValue(0.17093074F);
                clickCount2 = 0;
                CoinDialogHelper.show(getContext());
            }
        }
        // The clock is read again after the dialog may have been shown, so the next gap is
        // measured from the end of this handler.
        lastClickTime2 = System.currentTimeMillis();
    }

    /**
     * These three helpers return fixed values whatever their arguments are; every caller ignores
     * the result.
     */
    public static boolean traceState(long l, int i, boolean z, long l1) {
        return true;
    }

    public static double traceValue(float f) {
        return 0.9621180813363643;
    }

    public static long traceRatio(float f, double d) {
        return -2317099206420789807L;
    }
}
