/*
 * Shows a full-screen withdrawal dialog. It displays the user's coin balance as money and lets the
 * user pick one withdrawal tier from a three-column grid. After the views and click handlers are
 * set up, the balance is shown from local wallet data and kept current through a wallet observer,
 * and then the tier list is fetched from the server. Selection state lives in `withdrawItems` and
 * `selectedIndex`, which the adapter callback, the submit path and the withdraw request all share.
 * Submitting checks the balance and the account binding, binds through the pay service if needed,
 * and then sends the withdraw request.
 */
package app.common.identify.ui.identify.identify2.redpacketscan;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.common.model.ApiResponse;
import app.base.common.model.UserInfo;
import app.base.common.model.UserTaskInfo;

import app.common.HttpRequest;
import app.common.ToastHelper;

import app.history.AdConfig;

import app.share.api.HttpService;
import app.share.api.PayService;
import app.share.api.ServiceManager;

import app.url.SettingNavigator;
import app.url.WalletViewModel;

import support.ProgressListener;

import withdrawal.WithdrawItem;
import withdrawal.WithdrawListResponse;

import util.PermissionChecker;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.identify.R;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan.RedPacketWithDrawAdapter;
import ui.dialog.BaseDialogFragment;

/**
 * 提现弹窗
 */
public class WithdrawDialog extends BaseDialogFragment {
    private ImageView closeView;
    private TextView moneyView;
    private TextView withdrawView;
    private RecyclerView recyclerView;
    private RedPacketWithDrawAdapter adapter;
    /**
     * Holds the tiers shown by the adapter. It is created once and then cleared and refilled on
     * each load, so the adapter keeps the same list object.
     */
    private List<WithdrawItem> withdrawItems;
    /**
     * Stays -1 until a loaded list leaves at least one tier; each such load resets it to 0.
     */
    private int selectedIndex = -1; // 当前选中的档位索引

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_with_draw;
    }

    /**
     * Runs on every start, so the centered, match-parent, transparent-background window settings
     * are applied again each time the dialog becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    /**
     * Views must be bound before `loadCoinBalance`, because it writes `moneyView` at once and its
     * list callback hands items to `adapter`.
     */
    @Override
    public void initView() {
        initViews();
        bindClickListeners();
        loadCoinBalance();
    }

    /**
     * Fills `moneyView` from the locally cached coin value first, so the dialog is not blank while
     * the wallet observer waits for data. For example, 12345 coins gives 1.2345 before formatting
     * to two places with FLOOR rounding.
     */
    private void loadCoinBalance() {
        // 从本地获取金币
        double localCoin = WalletViewModel.getInstance().getCoin();
        // 金币转人民币（10000金币 = 1元），两位小数，向下舍入
        java.math.RoundingMode roundingMode = java.math.RoundingMode.FLOOR;
        String defaultMoneyText = PermissionChecker.formatAmount(
                localCoin / 10000,
                2,
                roundingMode
        );
        moneyView.setText(defaultMoneyText);

        // 监听钱包数据变化，更新金币显示
        WalletViewModel.getInstance().observeWallet(
                this,
                new Observer<ApiResponse<UserTaskInfo>>() {
                    @Override
                    public void onChanged(ApiResponse<UserTaskInfo> userInfoResponse) {
                        // A null response or a null `ext` leaves the displayed amount unchanged.
                        if (userInfoResponse != null) {
                            UserInfo userInfo = userInfoResponse.ext;
                            if (userInfo != null) {
                                double coin = userInfo.getCoin();
                                String moneyText = PermissionChecker.formatAmount(
                                        coin / 10000,
                                        2,
                                        roundingMode
                                );
                                // The observer is bound to this fragment's lifecycle, but this
                                // still skips updates when the fragment is no longer attached or
                                // the view has not been bound.
                                if (moneyView != null && isAdded()) {
                                    moneyView.setText(moneyText);
                                }
                            }
                        }
                    }
                }
        );

        // The tier list is requested only after the balance display and wallet observer are set
        // up.
        loadWithdrawList();
    }

    /**
     * POSTs for the tier list. When the response has items, it drops those with `count` 0 or less
     * in place, checks the first remaining tier, and copies the result into `withdrawItems`. A
     * null response or an empty item list leaves the current list and selection as they were.
     */
    private void loadWithdrawList() {
        HttpRequest request = HttpRequest.ofPost(
                ServiceManager.getAdProvider().getBaseUrl(),
                "Withdraw/WithdrawList2"
        );
        request.request(
                new HttpService.HttpCallback<WithdrawListResponse>() {
                    @Override
                    public void onSuccess(WithdrawListResponse data) {
                        if (null == data) {
                            return;
                        }
                        if (CollectionUtils.isNotEmpty(data.items)) {
                            // 只保留 count>0 的档位
                            CollectionUtils.filter(
                                    data.items,
                                    item -> item.count > 0
                            );
                            // If the filter removes every tier, `selectedIndex` keeps its earlier
                            // value and the shared list is emptied.
                            if (data.items.size() > 0) {
                                selectedIndex = 0;
                                data.items
                                        .get(selectedIndex)
                                        .setChecked(true);
                            }
                            if (withdrawItems == null) {
                                withdrawItems = new ArrayList<>();
                            }
                            withdrawItems.clear();
                            withdrawItems.addAll(data.items);
                            if (adapter != null) {
                                adapter.setItems(withdrawItems);
                            }
                        }
                    }

                    @Override
                    public Class<WithdrawListResponse> getClazz() {
                        return WithdrawListResponse.class;
                    }
                }
        );
    }

    /**
     * The grid has 3 columns with 8dp spacing. The `false` flag passed to `GridSpacingDecoration`
     * is kept as given.
     */
    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        moneyView = rootView.findViewById(R.id.tv_money);
        recyclerView = rootView.findViewById(R.id.rv_content);
        withdrawView = rootView.findViewById(R.id.tv_withdraw);
        // 使用3列Grid布局
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 设置间距
        recyclerView.addItemDecoration(
                new GridSpacingDecoration(
                        SizeUtils.dp2px(8.0f),
                        3,
                        false
                )
        );
        // The adapter reports the tapped position through `onProgress`. The previous tier is
        // unchecked, the new one is checked, and each row is refreshed with a payload, so only the
        // checked state is rebound rather than the whole item.
        adapter = new RedPacketWithDrawAdapter(
                getContext(),
                new ProgressListener() {
                    @Override
                    public void onProgress(int position) {
                        if (withdrawItems != null && !withdrawItems.isEmpty()) {
                            // 取消上一个选中
                            withdrawItems.get(selectedIndex).setChecked(false);
                            if (adapter != null) {
                                adapter.notifyItemChanged(
                                        selectedIndex,
                                        "更新选中状态"
                                );
                            }
                            // 选中当前
                            withdrawItems.get(position).setChecked(true);
                            // `selectedIndex` changes between the two notifications, so the first
                            // refresh targets the old row and the second targets the new one.
                            selectedIndex = position;
                            if (adapter != null) {
                                adapter.notifyItemChanged(
                                        selectedIndex,
                                        "更新选中状态"
                                );
                            }
                        }
                    }
                });
        recyclerView.setAdapter(adapter);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(
                closeView,
                () -> closeDialog()
        );
        QfqFunctionUtil.setClickEvent(
                withdrawView,
                () -> submitWithdraw()
        );
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * Runs only when a tier is selected from a non-empty list. It checks the balance, then user
     * info, then the account binding for the configured type, and only then calls `withdraw`.
     */
    private void submitWithdraw() {
        // 获取选中的档位
        WithdrawItem selectedItem = null;
        if (withdrawItems != null && !withdrawItems.isEmpty()) {
            selectedItem = withdrawItems.get(selectedIndex);
        }
        // The raw coin balance is compared with the tier's `amount` in coins. For example, 8000
        // coins against a 10000-coin tier shows the failure toast and stops.
        if (selectedItem != null) {
            // 获取当前金币余额
            double currentCoin = WalletViewModel.getInstance().getCoin();

            // 检查金币是否足够选中档位所需金额
            if (currentCoin < selectedItem.amount) {
                ToastHelper.showDecodedToast(getContext().getString(R.string.pub_identify_withdraw_fail));
                return;
            }

            // 获取用户信息以检查绑定状态
            SettingNavigator userInfo = WalletViewModel.getInstance().getUserInfo();
            // Without user info the submit stops with no message.
            if (userInfo == null) {
                return;
            }
            // 获取提现方式
            String type = AdConfig.getInstance().getMiniProgramId();
            // `getDrawType` maps the same type string, so binding and the request use one channel.
            int drawType = getDrawType(type);
            boolean isBound;
            // Only the exact string "alipay" checks the Alipay binding; any other value, including
            // null, checks the WeChat binding.
            if ("alipay".equals(type)) {
                isBound = userInfo.isAlipayBound();
            } else {
                isBound = userInfo.isWechatBound();
            }
            // 检查是否已经绑定
            if (isBound) {
                withdraw(drawType);
            } else {
                // 如果没有绑定,则触发绑定
                ServiceManager.getPayService().refundOrder(getActivity(), type, new PayService.PayCallback() {
                    @Override
                    public void onPayFinished(boolean success, String message) {
                        if (success) {
                            // 提现
                            withdraw(drawType);
                        } else {
                            ToastHelper.showToast("" + message);
                        }
                    }
                });
            }
        }
    }

    /**
     * Checks the index bounds again because this can run later, after the bind callback. A tier
     * without `detail` is skipped because the request reads `detail.additional`.
     */
    private void withdraw(int drawType) {
        // 校验选中档位
        if (selectedIndex < 0 || selectedIndex >= withdrawItems.size()) return;
        WithdrawItem selectedItem = withdrawItems.get(selectedIndex);
        if (selectedItem == null) return;
        if (selectedItem.detail == null) {
            return;
        }
        int coin = selectedItem.amount;
        // 构建请求
        showDefaultLoading();
        String baseUrl = ServiceManager.getAdProvider().getBaseUrl();
        // Sends the tier's `amount` as `coin`, together with the tier's extra value and the
        // channel code (2 or 1).
        HttpRequest request = HttpRequest.ofGet(baseUrl, "Withdraw/Withdraw2")
                .addParam("coin", coin)
                .addParam("additional", String.valueOf(selectedItem.detail.additional))
                .addParam("drawtype", drawType);
        request.request(new HttpService.HttpCallback<String>() {
            // Reloading the list refreshes the tier counts and resets the selection to the first
            // tier. The success text resource is decoded with `Base64Utils` before display and is
            // skipped once the fragment has no context.
            @Override
            public void onSuccess(String data) {
                // 重新获取提现档位列表
                loadWithdrawList();
                // 提现成功
                if (null != getContext())
                    ToastHelper.showToast(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_withdraw_success)));
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                // A server failure with an empty message shows nothing.
                if (!StringUtils.isEmpty(message)) {
                    ToastHelper.showToast(message);
                }
            }

            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            // Dismisses loading on both outcomes, since it is not tied to success.
            @Override
            public void onFinish(boolean success) {
                dismissLoading();
            }
        });
    }

    /**
     * For example, "alipay" gives 2, while "wechat" or null gives 1.
     */
    public int getDrawType(String type) {
        if ("alipay".equals(type)) {
            return 2;
        }
        return 1;
    }
}
