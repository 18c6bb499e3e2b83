/*
 * Shows a three-column grid of daily check-in records in a dialog and lets the user check in for
 * today after watching a reward ad. initView finds the views, wires the clicks, then POSTs for the
 * check-in list. refreshCheckInState copies that list into the adapter and sets the button and
 * close-button state. A click while not checked in runs the reward ad, and a successful ad leads
 * to the check-in GET. Its success handler edits the same cached list, todayIndex and hasCheckIn
 * in place, then refreshes one item, the button and the close button.
 */
package com.app.pub.feature.pub.checkin.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.json.JSONObject;

import app.common.HttpRequest;
import app.common.ToastHelper;

import app.popup.PopupBuilder;

import app.history.FlagStore;
import app.history.VipManager;

import app.ads2.AdCallbacks;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.pub.R;
import app.feature.module.ui.module.identify.signin.SignInAdapter;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.checkin.model.CoinWithdrawResult;
import app.checkin.model.CheckinRecord;
import app.checkin.model.SignInInfo;
import ui.dialog.BaseDialogFragment;

/**
 * 签到弹窗对话框。
 * <p>
 * 该类是一个类似弹窗的对话框，是会员签到界面。
 * </p>
 * <p>
 * 布局是 [[R.layout.pub_identify_4_dialog_fragment_check_in]]。
 * </p>
 * <h3>业务逻辑</h3>
 * <ul>
 *     <li>使用 RecyclerView 显示签到项列表，每个签到项通过 [[SignInAdapter]] 绑定，展示签到状态和日期</li>
 *     <li>根据用户的签到状态显示不同的提示信息和操作</li>
 *     <li>如果用户未签到，则可以点击签到（先看广告），并提示签到成功或失败的信息</li>
 *     <li>签到逻辑由服务器处理，本地负责展示和交互</li>
 * </ul>
 */
public class CheckInDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;

    private TextView operationButton;

    private RecyclerView checkInRecycler;

    private ConstraintLayout parentLayout;

    /**
     * Starts true, so a click on the operation button before the list has loaded shows the
     * already-checked-in toast instead of starting an ad. It is only overwritten from today's
     * record, or set true after a successful check-in.
     */
    private boolean hasCheckIn = true;

    private SignInAdapter adapter;

    /**
     * The same list object is handed to the adapter, so the in-place setIscheckin in requestSignIn
     * is what the later notifyItemChanged redraws.
     */
    private List<CheckinRecord> checkinList;

    /**
     * -1 means no valid list has been received yet. Both refreshCheckInState and requestSignIn
     * require 0 <= todayIndex < list size before touching the list.
     */
    private int todayIndex = -1;

    /**
     * Snapshot of the parent layout's constraints, reused to toggle the close button's visibility
     * and re-applied to the layout each time.
     */
    private ConstraintSet constraintSet;

    @Override
    public void initView() {
        // Order matters: bindClickEvents and setupRecycler read the view fields that findViews
        // assigns.
        findViews();
        bindClickEvents();
        setupRecycler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_check_in;
    }

    /**
     * 寻找控件。
     */
    private void findViews() {
        checkInRecycler = rootView.findViewById(R.id.rv_check_in);

        operationButton = rootView.findViewById(R.id.tv_operation);

        closeButton = rootView.findViewById(R.id.iv_close);

        parentLayout = rootView.findViewById(R.id.cl_parent);
        // The clone must come from the inflated parent layout, because applyTo later rewrites the
        // whole layout from this copy.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * 绑定视图操作事件。
     */
    private void bindClickEvents() {

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClicked);
    }

    /**
     * 处理操作按钮的点击事件。
     * <p>
     * 如果用户未签到，则执行看广告逻辑。反之，弹出已签到的提示。
     * </p>
     */
    private void onOperationClicked() {
        // Not checked in: the ad comes first, and the check-in request is only sent from the ad
        // callback.
        if (!hasCheckIn) {
            startRewardAd();
        } else {
            // Fragment.getString needs an attached context, so the toast is skipped once the
            // fragment is detached.
            if (getContext() != null) {
                ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today_tip)));
            }
        }
    }

    /**
     * 处理关闭按钮的点击事件，关闭弹窗。
     */
    private void onCloseClicked() {
        dismiss();
    }

    /**
     * 设置 RecyclerView。
     * <p>
     *     1. 设置布局管理器
     *     2. 设置 item 分隔线
     *     3. 设置适配器
     *     4. 拉取签到列表数据
     * </p>
     */
    private void setupRecycler() {
        // Three columns, matching the three labelled days that refreshCheckInState assigns.
        checkInRecycler.setLayoutManager(new GridLayoutManager(getContext(),3));

        checkInRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10.0F),3,false));

        adapter = new SignInAdapter(getContext());
        checkInRecycler.setAdapter(adapter);

        //请求签到列表数据
        requestCheckInList();
    }

    /**
     * 请求签到列表数据。
     * <p>
     * 通过网络请求获取签到列表数据，并根据数据更新签到状态和按钮文本。失败时关闭弹窗。
     * </p>
     */
    private void requestCheckInList() {
        // Async request. Nothing is shown in the grid until onSuccess hands the parsed SignInInfo
        // to refreshCheckInState.
        HttpRequest.ofPost(ServiceManager.getAdProvider().getBaseUrl(), "application/checkin-list").request(new HttpService.HttpCallback<SignInInfo>() {
            @Override
            public Class<SignInInfo> getClazz() {
                return SignInInfo.class;
            }

            @Override
            public void onSuccess(SignInInfo signInInfo) {
                refreshCheckInState(signInInfo);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                if (getContext() != null) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_fail_to_get_sign_info)));
                }
                // Without the list there is nothing to check in to, so the dialog closes on any
                // failure.
                CheckInDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * 刷新签到状态。
     * <p>
     * 更新签到项列表、当前签到索引和按钮文本，同时更新签到项的日期和内容。
     * </p>
     *
     * @param signInInfo 签到信息对象。
     */
    private void refreshCheckInState(SignInInfo signInInfo){
        // A null payload or an out-of-range index returns early, leaving the empty grid, the
        // default button and hasCheckIn still true.
        if (signInInfo == null) {
            return;
        }

        //今日在列表的索引
        todayIndex = signInInfo.getTodayindex();

        //签到项列表
        checkinList = signInInfo.getCheckinList();

        if (checkinList == null || todayIndex < 0 || todayIndex >= checkinList.size()) {
            return;
        }

        long currentMills = TimeUtils.getNowMills();

        for (int i = 0; i < checkinList.size(); i++) {
            //每个签到项
            CheckinRecord checkinRecord = checkinList.get(i);

            //每个签到项的描述信息
            String content = null;
            // Only indices 0 to 2 get a label. Any later record gets null content.
            switch (i) {
                case 0:
                    content = "第一天";
                    break;
                case 1:
                    content = "第二天";
                    break;
                case 2:
                    content = "一年会员";
                    break;
            }

            //每个签到项的描述信息
            checkinRecord.setContent(content);
            //每个签到项的签到日期
            if (i == todayIndex) {
                checkinRecord.setDateMillis(currentMills);

                // Only today's record decides hasCheckIn. Flags on other days are displayed but
                // not read here.
                hasCheckIn = checkinRecord.isIscheckin();
            } else {
                //以此计算每个签到项的签到日期
                checkinRecord.setDateMillis((i - todayIndex) * 24L * 3600 * 1000 + currentMills);
            }
        }
        if (adapter != null) {
            adapter.setItems(checkinList);
        }

        if (hasCheckIn) {
            // A null LiveData value is left unchanged. Only an existing false is switched to true.
            if (FlagStore.getInstance().enabledFlag.getValue() != null) {
                if (!FlagStore.getInstance().enabledFlag.getValue()) {
                    FlagStore.getInstance().enabledFlag.setValue(true);
                }
            }
            //已签到，最后一项单独使用获得会员的文案
            operationButton.setText(todayIndex == checkinList.size() - 1 ?
                    getString(R.string.pub_identify_got_vip_success) : Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today)));
            // Grey background for the already-checked-in state. A check-in on the last index uses
            // a separate, undecoded string for its text.
            operationButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);

        } else {
            //未签到，按钮文案区分最后一项和普通项
            if (todayIndex == checkinList.size() - 1) {

                // The last index gets the check-in-and-get-VIP text, and other days the plain
                // check-in text, both decoded from resources.
                operationButton.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_and_get_vip)));
            } else {
                operationButton.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in)));
            }

            operationButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
        }
        //已签到时才显示关闭按钮
        constraintSet.setVisibility(closeButton.getId(), !hasCheckIn ? View.GONE:View.VISIBLE);
        // The close button is GONE while today is not checked in and VISIBLE once it is.
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 开始看广告。
     */
    private void startRewardAd(){

        // The loading indicator stays up through the ad and the check-in request. It is dismissed
        // either on ad failure here or in both requestSignIn callbacks.
        showDefaultLoading();
        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_ad_tip)));
        PopupBuilder builder = new PopupBuilder(getActivity());
        builder.setMessageAndImage("qiandao_reward","qiandao_fullscreen");
        ServiceManager.getSplashService().showRewardAd(builder, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean ret, String msg) {
                // ret false means the ad did not complete successfully, so no check-in is
                // attempted and a fixed failure text is toasted.
                if (ret) {
                    requestSignIn();
                } else {
                    dismissLoading();
                    ToastHelper.showToast("加载失败");
                }
            }
        });
    }

    /**
     * 请求签到。
     * <p>
     * 通过网络请求进行签到操作，并根据签到结果更新签到状态。
     * </p>
     */
    private void requestSignIn() {
        // Unlike the list request this is a GET. Its body is parsed as CoinWithdrawResult, and the
        // result flag decides success.
        HttpRequest.ofGet(ServiceManager.getAdProvider().getBaseUrl(), "application/checkin").request(new HttpService.HttpCallback<CoinWithdrawResult>() {

            @Override
            public Class<CoinWithdrawResult> getClazz() {
                return CoinWithdrawResult.class;
            }

            @Override
            public void onSuccess(CoinWithdrawResult result) {
                dismissLoading();

                // A null body or result false counts as failure. The list and button are left
                // untouched.
                if (result != null && result.isResult()) {
                    //Toast 提示签到成功
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_success_tip)));
                    // Re-checks the index, because a failed or empty list load leaves todayIndex
                    // at -1 and checkinList null.
                    if (checkinList != null && todayIndex >= 0 && todayIndex < checkinList.size()) {

                        //更新签到状态
                        checkinList.get(todayIndex).setIscheckin(true);

                        if (adapter != null) {
                            // The payload string lets the adapter do a partial rebind of only the
                            // status for that one item.
                            adapter.notifyItemChanged(todayIndex, "refresh_sign_status");
                        }

                        //签到成功，更新状态和按钮文案
                        hasCheckIn = true;
                        if (getContext() != null) {

                            operationButton.setText((todayIndex == checkinList.size() - 1) ?
                                    getString(R.string.pub_identify_got_vip_success) :
                                    Base64Utils.decodeStr(getString(R.string.pub_identify_signed_in_of_today)));
                        }
                        // Checking in on the final index also sets secondaryFlag and refreshes VIP
                        // info, with a null callback.
                        if (todayIndex == checkinList.size() - 1) {
                            FlagStore.getInstance().secondaryFlag.setValue(true);
                            VipManager.getInstance().requestVipInfo(null);
                        }

                        operationButton.setBackgroundResource(R.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                        //签到后显示关闭按钮
                        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
                        constraintSet.applyTo(parentLayout);
                        // Set to true on every successful check-in, unlike refreshCheckInState,
                        // which only flips an existing false.
                        FlagStore.getInstance().enabledFlag.setValue(true);
                    }
                } else {
                    if (getContext() != null) {
                        ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                // Transport failure: the loading indicator is dismissed and a toast is shown, but
                // hasCheckIn, the list and the button keep their pre-request state.
                dismissLoading();

                if (getContext() != null) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_sign_in_fail)));
                }
            }
        });
    }
}
