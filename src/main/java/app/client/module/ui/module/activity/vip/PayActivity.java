/*
 * Android screen that sells a membership. It shows price plans fetched from the server, the pay
 * channels each plan allows, a coupon countdown, a banner, a fixed feature list and comments read
 * from an asset file. onCreate39 binds the views, wires the clicks and runs init, which sets up
 * every list and sends the plan request. When plans arrive, the selected plan drives
 * updatePriceInfo, which rewrites the price texts, the privacy text and the channel list. A
 * purchase needs a selected plan, a selected channel and the ticked privacy box; it then runs
 * queryOrder, createPayRecord and the pay service, and on success refreshes VIP state and closes
 * the page. Visibility of the banner, coupon block and subscribe text is set on one shared
 * ConstraintSet and applied to the root layout, and the first exit attempt may offer a one-time
 * dialog.
 */
package app.client.module.ui.module.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.common.ToastHelper;
import app.common.HttpRequest;

import app.history.AdConfig;
import app.history.FeatureNavigator;
import app.history.FlagStore;
import app.history.VipManager;

import app.coupon.TickListener;
import app.coupon.CouponTimer;

import app.payment.PayHandler;
import app.payment.PayManager;

import app.share.api.ServiceManager;
import app.share.api.HttpService;
import app.share.api.PayService;

import support.VipCallback;

import app.share.model.WebPageConfig;

import com.google.gson.reflect.TypeToken;

import util.AssetReader;
import util.JsonHelper;

import app.span.GradientSpan;

import app.model.bean.PayChannel;
import app.model.bean.PriceOption;
import app.model.bean.OptionList;
import app.model.bean.CommentInfo;
import app.model.bean.FunctionInfo;

import app.onboarding.model.BannerBean;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import app.client.module.R;
import app.client.module.ui.module.identify.member.MemberPriceAdapter;
import app.client.module.ui.module.identify.member.CommentAdapter;
import app.client.module.ui.module.identify.member.FunctionPrivilegeAdapter;
import app.client.module.ui.module.identify.member.MemberPayAdapter;
import com.app.pub.feature.pub.checkin.ui.CheckInDialogFragment;
import com.ixletra.app.feature.app.member.dialog.MemberCenterDialog;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import ui.dialog.BaseLoadingActivity;

public class PayActivity extends BaseLoadingActivity {

    private static final String TAG = PayActivity.class.getSimpleName();
    private TextView tvSubtractPrice;
    private TextView tvOpen;
    private DecodedTextView buyButton;
    /**
     * Snapshot of clParent's constraints taken in bindViews. initCountDown, updateBanner and
     * updatePriceInfo set visibilities on it and apply it, so each applyTo carries every
     * visibility chosen so far.
     */
    private ConstraintSet constraintSet;
    private TextView tvContact;
    private Banner banner;
    private LinearLayout llBottomPrice;
    private RecyclerView rvComment;
    private TextView tvMillis;
    private RecyclerView rvPayChannel;
    private TextView tvTitle;
    private ConstraintLayout clParent;
    private NestedScrollView scrollView;
    /**
     * Channels usable for the selected plan, rebuilt by updateChannels. The list is created only
     * when the first accepted channel is found, so it stays null until a plan with a recognized
     * channel has been shown.
     */
    private List<PayChannel> payChannels;
    /**
     * Index into payOptions and into the price adapter's items. It starts at 0, so the first plan
     * is preselected when the list loads.
     */
    private int selectedOptionIndex = 0;
    private MemberPayAdapter payChannelAdapter;
    /**
     * Plans from the server that passed isValidOption. Null until the first non-empty response.
     */
    private List<PriceOption> payOptions;
    private TextView tvSubscribeContent;
    private TextView tvPriceDesc;
    /**
     * Index into payChannels. updateChannels resets it to 0 each time it rebuilds the list.
     */
    private int selectedChannelIndex = 0;
    private TextView tvSeconds;
    private TextView tvCouponMoney;
    private ConstraintLayout clCoupon;
    private TextView tvCouponContent;
    private RecyclerView rvVipFunction;
    private TextView tvMinutes;
    private TextView tvPrice;
    private ImageView ivBack;
    private RecyclerView rvPrice;

    /**
     * Banner entries from the latest successful banner request. Null until then.
     */
    private List<BannerBean.BannerItemData> bannerItems;

    private CheckBox cbPrivacy;
    private MemberPriceAdapter priceAdapter;
    private FunctionPrivilegeAdapter vipFunctionAdapter;
    private CheckInDialogFragment agreementDialog;
    /**
     * Kept so that onDestroy can remove it from the CouponTimer singleton.
     */
    private TickListener countDownListener;
    private MemberCenterDialog payDialog;
    /**
     * Set once the exit dialog has been offered. Back or close shows it at most once per page
     * instance, and the next attempt leaves the page.
     */
    private boolean dialogShown = false;
    /**
     * String resources shown, in this order, as the feature list by initVipFunctions.
     */
    private int[] functionTitleIds = {
            R.string.pub_identify_scan_count,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_export_dpf,
            R.string.pub_identify_export_word,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_cartoon_pic,
            R.string.pub_identify_change_face
    };


    /**
     * 绑定控件
     */
    private void bindViews() {
            // Must run before the rest of setup, because click wiring and init read these fields
            // directly.
            this.clParent = (ConstraintLayout) findViewById(R.id.cl_parent);
            scrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);
            //titleBar
            ivBack = (ImageView) findViewById(R.id.iv_back);
            tvTitle = (TextView) findViewById(R.id.tv_title);
            //couponBtn
            tvCouponMoney = (TextView) findViewById(R.id.tv_coupon_money);
            tvMinutes = (TextView) findViewById(R.id.tv_mm);
            tvSeconds = (TextView) findViewById(R.id.tv_ss);
            tvMillis = (TextView) findViewById(R.id.tv_millis);
            //price
            rvPrice = (RecyclerView) findViewById(R.id.rv_price);

            //payChannel
            rvPayChannel = (RecyclerView) findViewById(R.id.rv_pay);
            //privacy
            cbPrivacy = (CheckBox) findViewById(R.id.cb_privacy);
            tvSubtractPrice = (TextView) findViewById(R.id.tv_subtract_price);
            tvOpen = (TextView) findViewById(R.id.tv_open);

            rvVipFunction = (RecyclerView) findViewById(R.id.rv_vip_function);
            llBottomPrice = (LinearLayout) findViewById(R.id.ll_bottom_price);
            tvPrice = (TextView) findViewById(R.id.tv_price);
            tvPriceDesc = (TextView) findViewById(R.id.tv_price_desc);
            buyButton = (DecodedTextView) findViewById(R.id.tv_buy);
            tvContact = (TextView) findViewById(R.id.tv_contact);
            banner = (Banner) findViewById(R.id.banner);
            rvComment = (RecyclerView) findViewById(R.id.rv_comment);
            clCoupon = (ConstraintLayout) findViewById(R.id.cl_coupon);
            tvCouponContent = (TextView) findViewById(R.id.tv_coupon_content);
            tvSubscribeContent = (TextView) findViewById(R.id.tv_subscribe_content);
            // The clone must happen after clParent is found. Later visibility changes edit this
            // copy and push it back with applyTo.
            constraintSet = new ConstraintSet();
            constraintSet.clone(clParent);
    }

    /**
     * 当页面销毁时调用，移除倒计时监听并清除所有监听器
     */
    @Override
    public void onDestroy() {
        // Removing this listener alone would leave other listeners on the singleton.
        // clearListeners then drops every listener the timer holds, not only this page's.
        CouponTimer.getInstance().removeListener(countDownListener);
        CouponTimer.getInstance().clearListeners();
        super.onDestroy();
    }

    /**
     * 当页面暂停时调用，取消所有动画效果
     */
    @Override
    public void onPause() {
        // Looping scale animations are stopped while the page is hidden, and onResume restarts the
        // right one.
        cancelAnimations();
        super.onPause();
    }

    /**
     * 当页面恢复时调用，刷新按钮动画效果
     */
    @Override
    public void onResume() {
        super.onResume();
        // updateButtonAnimation only starts an animation on a button that has none, so resuming
        // does not stack animations.
        updateButtonAnimation();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_member_center;
    }

    @Override
    public void onCreate39(@Nullable @u3989.uf00 Bundle savedInstanceState) {
        // The light status bar flag needs API 23. With it, the layout is drawn behind the status
        // bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Order matters: click listeners and init use the views bound here, and init needs the
        // constraintSet cloned in bindViews.
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * 关闭按钮点击事件处理
     */
    private void onCloseClicked() {
        // Same rule as onBackPressed: on a plan without a subscription, the first exit attempt
        // opens the dialog instead of closing.
        if (shouldShowPayDialog()) {
            showPayDialog();
        } else {
            finish();
        }
    }

    /**
     * 检查是否满足弹出支付对话框的条件
     *
     * @return 是否应该显示支付对话框：
     *         1. payOptions 不为空且未弹出过对话框
     *         2. 当前选中的套餐不为空
     *         3. 当前套餐没有 subscribe 订阅信息
     */
    private boolean shouldShowPayDialog() {
        // The checks short-circuit left to right, so get is reached only with a non-null,
        // non-empty list and before the dialog has been shown.
        return payOptions != null && !payOptions.isEmpty() && !dialogShown
                && payOptions.get(selectedOptionIndex) != null
                && payOptions.get(selectedOptionIndex).getSubscribe() == null;
    }

    /**
     * 显示支付对话框，首次显示时创建对话框实例
     */
    private void showPayDialog() {
        // Created on first use and reused afterwards. Its close callback finishes this page.
        if (payDialog == null) {
            payDialog = new MemberCenterDialog();
            payDialog.setCloseCallback(this::closePage);
        }
        // Skips when the fragment manager is destroyed or the dialog is already added, so the
        // fragment is never added twice or after the manager is gone.
        if (!getSupportFragmentManager().isDestroyed() && !payDialog.isAdded()) {
            PriceOption selectedOption = getSelectedOption();
            // 如果当前选中的套餐没有订阅信息，则显示支付对话框
            if (selectedOption != null && selectedOption.getSubscribe() == null) {
                payDialog.showFor(getSupportFragmentManager(), selectedOption);
            }
            // Marked as shown even when the selected plan turned out to have a subscription, so
            // the next exit attempt closes the page.
            dialogShown = true;
        }
    }

    /**
     * 处理支付渠道选择
     *
     * @param position 选中项的位置
     */
    private void onChannelSelected(int position) {
        // Tapping the channel that is already selected does nothing.
        if (position == selectedChannelIndex) return;

        List<PayChannel> items = payChannels;
        if (items != null && position >= 0 && position < items.size()) {
            // The old row is cleared before the index moves. Both rows are refreshed with a
            // payload, so an adapter that handles payloads can rebind only the selection state.
            payChannels.get(selectedChannelIndex).setSelect(false);
            payChannelAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
            selectedChannelIndex = position;
            payChannels.get(selectedChannelIndex).setSelect(true);
            payChannelAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        }
    }

    /**
     * tvOpen点击事件处理
     */
    private void onOpenClick() {
        onPurchaseClick();
    }

    /**
     * 处理payDialog的关闭回调
     */
    private void closePage() {
        finish();
    }

    /**
     * buyButton点击事件处理
     */
    private void onBuyClick() {
        onPurchaseClick();
    }

    /**
     * 根据套餐更新可选支付渠道
     */
    private void updateChannels(PriceOption priceOption) {
        // Each plan change selects the first channel that survives the filter.
        selectedChannelIndex = 0;
        //缓存支付渠道的List
        if (payChannels != null) {
            // The same list instance is emptied and refilled rather than replaced.
            payChannels.clear();
        }

        //解析渠道
        if (priceOption.getChannels() != null) {
            for (String channel : priceOption.getChannels()) {
                // Only the two PayHandler keys are kept; empty strings and any other names are
                // dropped. Example: [primaryKey, "x", ""] gives one PayChannel.
                if (!StringUtils.isEmpty(channel)
                        && (channel.equals(PayHandler.Keys.primaryKey) || channel.equals(PayHandler.Keys.secondaryKey))) {
                    if (payChannels == null) {
                        payChannels = new ArrayList<>();
                    }
                    payChannels.add(new PayChannel(channel));
                }
            }
        }

        // If no channel survived, nothing is selected and the adapter gets an empty list, or null
        // if the list was never created.
        if (payChannels != null && payChannels.size() > 0) {
            payChannels.get(selectedChannelIndex).setSelect(true);
        }

        // updateChannels is reached from the plan response and uses the adapter created by
        // initPayChannels during init.
        payChannelAdapter.setMembers(payChannels);
    }

    /**
     * 刷新VIP信息并关闭界面
     */
    private void checkLoginThenClose() {
        // The page stays behind the loading indicator until the VIP refresh answers, and then
        // finishes whatever the result.
        VipManager.getInstance().requestVipInfo(new VipCallback() {
            @Override
            public void onChanged(boolean isVip) {
                dismissLoading();
                finish();
            }
        });

    }

    /**
     * 批量更新界面文字内容
     */
    private void updateTexts() {
        // These resource strings are stored Base64-encoded and are decoded before use as format
        // patterns.
        String s1 = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_rmb_symbol));
        String s2 = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_coupon_money));
        // The money text is filled from the rate; the content text from the coupon amount and the
        // rate.
        String tvCouponMoneyStr = String.format(s2, AdConfig.getInstance().formatRate());
        String s3 = Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_coupon_content));
        String tvCouponContentStr = String.format(s3, AdConfig.getInstance().formatCouponAmount(), AdConfig.getInstance().formatRate());
        // If the currency symbol is found, everything from one character after where it begins to
        // the end is drawn at 43sp. For a symbol at index 0 in a 4-character string, the span
        // covers indexes 1 to 3. Without the symbol, the money view keeps its layout text.
        int index = tvCouponMoneyStr.indexOf(s1);
        if (index != -1) {
            SpannableString spannableString = new SpannableString(tvCouponMoneyStr);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43f)), index + 1, tvCouponMoneyStr.length(), 0);
            tvCouponMoney.setText(spannableString);
        }
        tvCouponContent.setText(tvCouponContentStr);
    }

    /**
     * 1.UI初始化
     * 2.VIP详情展示
     */
    private void init() {
        // The banner and coupon timer start first, and the price adapter exists before the plan
        // request is sent.
        initBanner();

        // Sends the page-view event.
        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();
        this.tvTitle.setText(getResources().getString(R.string.pub_identify_member_center));
        updateTexts();

        initCountDown();
        initPriceList();

        loadPayOptions();
        initPayChannels();
        // Starts with the single-link wording. updatePriceInfo switches to the renewal wording for
        // subscription plans.
        setPrivacyText(false);
        initVipFunctions();
        setScrollListener();
        initComments();
        showAgreementIfNeeded();
    }

    /**
     * 取消所有动画效果
     */
    private void cancelAnimations() {
        // Cancelling and detaching the view animation lets the null check in updateButtonAnimation
        // start a fresh one later.
        if (this.tvOpen != null && this.tvOpen.getAnimation() != null) {
            this.tvOpen.getAnimation().cancel();
            this.tvOpen.setAnimation(null);
        }

        if (this.buyButton != null && this.buyButton.getAnimation() != null) {
            this.buyButton.getAnimation().cancel();
            this.buyButton.setAnimation(null);
        }
    }


    /**
     * 初始化支付渠道
     */
    private void initPayChannels() {
        // Vertical list with 5dp spacing between rows.
        this.rvPayChannel.setLayoutManager(new LinearLayoutManager(this));
        this.rvPayChannel.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(5f), 1, false));

        payChannelAdapter = new MemberPayAdapter(false);
        // A row tap goes to onChannelSelected, which moves the selection.
        payChannelAdapter.setListener((position) -> {
            onChannelSelected(position);
        });
        this.rvPayChannel.setAdapter(payChannelAdapter);
    }

    /**
     * 设置隐私政策文字及点击事件
     */
    private void setPrivacyText(boolean buyStyle) {
        // buyStyle true means the selected plan is a subscription. The text then names both the
        // VIP agreement and the decoded renewal agreement, and each becomes a link.
        String vipPrivacy = getString(R.string.pub_identify_vip_privacy);
        String renewPrivacy = Base64Utils.decodeStr(getString(R.string.pub_identify_automatic_renewal_agreement));
        String userPrivacy;
        if (buyStyle) {
            userPrivacy = String.format(getString(R.string.pub_identify_vip_privacy_content2), vipPrivacy, renewPrivacy);
        } else {
            userPrivacy = String.format(getString(R.string.pub_identify_vip_privacy_content), vipPrivacy);
        }
        final SpannableString userPrivacy2 = new SpannableString(userPrivacy);
        setClickableLink(userPrivacy2, userPrivacy, vipPrivacy, ServiceManager.getAdProvider().getDeviceId() + "page/help/protocol_vip-scan");
        if (buyStyle) {
            setClickableLink(userPrivacy2, userPrivacy, renewPrivacy, ServiceManager.getAdProvider().getDeviceId() + "page/help/protocol_renew-scan");
        }

        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the press colour.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        cbPrivacy.setText(userPrivacy2);
    }


    /**
     * 为文本添加可点击链接
     */
    private void setClickableLink(SpannableString spannableString, String fullText, String linkText, String url) {
        // Only the first occurrence of linkText becomes a link. When it is not found, the text
        // stays plain.
        int startIndex = fullText.indexOf(linkText);
        if (startIndex != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Throttled for 500ms on the checkbox id, so quick repeated taps open the page
                    // once. The url is handed to the provider's initialize call inside a
                    // WebPageConfig.
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), () -> {
                        boolean isChecked = cbPrivacy.isChecked();
                        cbPrivacy.setChecked(isChecked);
                        ServiceManager.getAdProvider().initialize(selfRef.get(), new WebPageConfig().setUrl(url));
                    }, 500);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in the blue colour resource with no underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff)); // 设置文本颜色
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false); // 设置是否显示下划线
                }
            };
            // The span end is exclusive: a start of 10 with a 6-character link covers indexes 10
            // to 15.
            spannableString.setSpan(clickableSpan, startIndex, startIndex + (linkText.length()), 0);
        }

    }

    /**
     * 加载支付套餐信息
     */
    private void loadPayOptions() {
        // The loading indicator stays up until the request answers, with success or error.
        showLoading();
        HttpRequest.ofPost(ServiceManager.getAdProvider().getToken(), "pay/pay-options").request(new HttpService.HttpCallback<OptionList>() {
            @Override
            public Class<OptionList> getClazz() {
                return OptionList.class;
            }

            @Override
            public void onSuccess(OptionList optionList) {
                dismissLoading();
                // An empty or missing plan list leaves the previous plans and the screen
                // untouched.
                if (optionList != null && optionList.getOptions() != null && optionList.getOptions().size() > 0) {
                    if (payOptions == null) {
                        payOptions = new ArrayList<>();
                    }

                    // The list is reused and refilled. The selection flag is set on the response
                    // item at selectedOptionIndex before filtering.
                    payOptions.clear();
                    optionList.getOptions().get(selectedOptionIndex).setSelect(true);
                    payOptions.addAll(optionList.getOptions());

                    // Filtering happens in place. It drops plans with an unknown type or no usable
                    // channel, which moves the indexes of every later plan.
                    CollectionUtils.filter(payOptions, option -> isValidOption(option));

                    if (priceAdapter != null) {
                        priceAdapter.setItems(payOptions);
                    }

                    // Bounds are checked again because filtering may have shrunk the list below
                    // selectedOptionIndex.
                    if (payOptions != null &&
                            payOptions.size() > 0
                            && selectedOptionIndex >= 0
                            && selectedOptionIndex < payOptions.size()) {
                        updatePriceInfo(payOptions.get(selectedOptionIndex));
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                }
            }

            // A plan is kept only if its type is 1 to 5 and it ends up with at least one channel.
            // A non-empty channel list is narrowed in place to names PayManager can find. A null
            // or empty list is replaced by the platform of every PayManager channel, skipping
            // nulls, empty names and duplicates; for example, platforms [a, a, null] give [a].
            private boolean isValidOption(PriceOption option) {
                if (!isValidPayType(option.getType())) return false;
                if (!CollectionUtils.isEmpty(option.getChannels()))
                    CollectionUtils.filter(option.getChannels(), s -> {
                        return PayManager.getInstance().findChannel(s) != null;
                    });
                else {
                    option.setChannels(new ArrayList<>());
                    CollectionUtils.forAllDo(
                            PayManager.getInstance().getChannels(),
                            (i, channelInfo) -> {
                                String p = channelInfo != null ? channelInfo.getPlatform() : null;
                                if (!TextUtils.isEmpty(p) && !option.getChannels().contains(p)) {
                                    option.getChannels().add(p);
                                }
                            });
                    return option.getChannels().size() > 0;
                }
                return !CollectionUtils.isEmpty(option.getChannels());
            }
        });
    }

    /**
     * 初始化价格列表
     */
    private void initPriceList() {
        // Horizontal row with 14dp between items.
        this.rvPrice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.rvPrice.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(14f), 0, false));
        // 计算每个价格项的宽度
        int width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f) - SizeUtils.dp2px(28f)) / 3;
        priceAdapter = new MemberPriceAdapter(this, width);
        // A plan tap goes to onPriceOptionSelected, which moves the selection and refreshes the
        // texts.
        priceAdapter.setOnItemClickListener((position) -> {
            onPriceOptionSelected(position);
        });
        this.rvPrice.setAdapter(priceAdapter);
    }

    /**
     * 绑定UI组件的点击事件监听器
     */
    private void bindClickListeners() {
        // Clicks go through QfqFunctionUtil.setClickEvent. tvOpen and buyButton both end in
        // onPurchaseClick.
        QfqFunctionUtil.setClickEvent(this.ivBack, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(this.tvOpen, () -> onOpenClick());
        QfqFunctionUtil.setClickEvent(this.buyButton, () -> onBuyClick());
        QfqFunctionUtil.setClickEvent(this.tvContact, () -> onContactClick());
    }

    /**
     * 加载滚动Banner数据
     * @param type Banner位置
     */
    private void loadBannerData(int type) {
        // Posts the banner position with the token. A null body is ignored, which leaves the
        // banner as it was.
        HttpRequest request = HttpRequest
                .ofPost(ServiceManager.getAdProvider().getToken(), "application/carousel-chart-list");
        request.addParam("position", type).request(new HttpService.HttpCallback<BannerBean>() {
            @Override
            public Class<BannerBean> getClazz() {
                return BannerBean.class;
            }

            @Override
            public void onSuccess(BannerBean bannerBean) {
                if (bannerBean == null) return;
                bannerItems = bannerBean.getList();
                updateBanner();
            }
        });
    }

    /**
     * 根据Banner数据刷新Banner的显示
     */
    private void updateBanner() {
        // The list goes through filterBanners before its size is checked. A null or empty result
        // hides the banner through the constraint set.
        FeatureNavigator.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        // Applies the banner visibility together with every other visibility held by the shared
        // set.
        constraintSet.applyTo(clParent);
    }

    /**
     * 根据开通按钮的可见区域切换底部价格栏的显示
     */
    private void onScrollChangeHelper() {
        // getLocalVisibleRect returns false when tvOpen is fully scrolled out of view, and then
        // the bottom bar is shown.
        Rect rect = new Rect();
        int height = this.tvOpen.getHeight();
        if (this.tvOpen.getLocalVisibleRect(rect)) {
            // The bar is hidden only while tvOpen's top edge is visible or clipped by less than
            // 30% of its height. Example: with a height of 100px, rect.top 20 hides the bar and
            // rect.top 40 shows it.
            if (rect.top == 0 || rect.top > 0 && rect.top < height * 0.3f) {
                this.llBottomPrice.setVisibility(View.GONE);
            }else {
                llBottomPrice.setVisibility(View.VISIBLE);
            }
        }else {
            llBottomPrice.setVisibility(View.VISIBLE);
        }
        // The animated button then follows the bar's new visibility.
        updateButtonAnimation();
    }

    /**
     * 设置滚动监听器
     */
    private void setScrollListener() {
        // Every scroll step of the NestedScrollView re-evaluates the bottom bar.
        this.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrollChangeHelper();
            }
        });
    }
    /**
     * 处理价格选项选中事件
     */
    private void onPriceOptionSelected(int position) {
        // Same selection pattern as onChannelSelected. updatePriceInfo then rebuilds the texts and
        // the channels for the new plan.
        if (position == selectedOptionIndex) {
            return;
        }
        List<PriceOption> priceOptionList = priceAdapter.getItems();
        if (priceOptionList != null && position >= 0 && position < priceAdapter.getItems().size()) {
            priceOptionList.get(selectedOptionIndex).setSelect(false);
            priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
            selectedOptionIndex = position;
            PriceOption priceOption = priceOptionList.get(selectedOptionIndex);
            priceOption.setSelect(true);
            priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
            updatePriceInfo(priceOption);
        }
    }

    /**
     * 初始化倒计时
     */
    private void initCountDown() {
        countDownListener = new TickListener() {
            @Override
            public void onTick(String timeStr) {
                // The time string is expected to split on the divider resource into three parts:
                // minutes, seconds and millis.
                if (!StringUtils.isEmpty(timeStr)) {
                    try {
                        final String[] tt = timeStr.split(getString(R.string.pub_identify_time_divider_symbol));
                        // Views are updated through ThreadUtils.runOnUiThread, so a tick delivered
                        // on another thread still reaches the views on the main thread.
                        ThreadUtils.runOnUiThread(() -> {
                            applySplit(tt);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            private void applySplit(String[] tt) {
                tvMinutes.setText(tt[0]);
                tvSeconds.setText(tt[1]);
                tvMillis.setText(tt[2]);
            }
        };
        // Registered before the countdown starts, so the first tick reaches this page.
        CouponTimer.getInstance().addListener(countDownListener);
        // 剩余时间已过期时重新从完整时长开始倒计时
        int countdown = 30 * 60 * 1000;
        // Resumes from the stored remaining time, measured against the stored time stamp. Example:
        // remain 1,800,000 with 600,000 ms elapsed gives 1,200,000. If more time than remain has
        // elapsed, the countdown restarts at the full 30 minutes.
        int remain = MMKV.defaultMMKV().decodeInt("couponRemainTime", 30 * 60 * 1000);
        long appExitTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        long re = Math.abs(System.currentTimeMillis() - appExitTime);
        if (re <= remain) {
            countdown = (int) (remain - re);
        }
        CouponTimer.getInstance().startCountdown(countdown);
        // The coupon block is shown only when both the rate and the coupon amount are non-zero.
        if (AdConfig.getInstance().getRate() != 0
                && AdConfig.getInstance().getCouponAmount() != 0) {
            constraintSet.setVisibility(clCoupon.getId(), View.VISIBLE);
        }else {
            constraintSet.setVisibility(clCoupon.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * Accepted plan types are the codes 1 to 5, the same codes that updatePriceInfo maps to unit
     * labels.
     */
    public boolean isValidPayType(int type) {
       switch (type) {
           case 1:
           case 2:
           case 3:
           case 4:
           case 5:
               return true;
       }
        return false;
    }

    /**
     * 更新价格文案部分
     */
    private void updatePriceInfo(PriceOption priceOption) {
        // A null plan is ignored, which leaves the screen unchanged.
        if (priceOption == null) return;

        // Subscription plans also show the renewal agreement link.
        setPrivacyText(priceOption.getSubscribe() != null);
        // 如果有订阅信息
        if (priceOption.getSubscribe() != null) {
            // Button text: the action word depends on whether VIP is currently valid, followed by
            // the full amount.
            tvOpen.setText(
                    String.format(
                            Base64Utils.decodeStr(getString(R.string.pub_identify_pay_content)),
                            VipManager.getInstance().isVipValid() ?
                                    Base64Utils.decodeStr(getString(R.string.pub_identify_renewal_immediately)) :
                                    Base64Utils.decodeStr(getString(R.string.pub_identify_open_immediately)),
                            priceOption.getAmountToString()
                    )
            );
            tvPriceDesc.setText("");
            // The price pattern is filled with the amount and an empty suffix. The span ranges
            // assume the amount comes first: for amount "19.9", indexes 0 to 3 get the gradient
            // and the rest is drawn at 15sp.
            String text = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)), priceOption.getAmountToString(), "");
            SpannableString s = new SpannableString(text);
            s.setSpan(
                    new GradientSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)),
                    0,
                    priceOption.getAmountToString().length(),
                     0);
            s.setSpan(
                    new AbsoluteSizeSpan(SizeUtils.sp2px(15)),
                    priceOption.getAmountToString().length(),
                    text.length(),
                     0);
            tvPrice.setText(s);
            constraintSet.setVisibility(tvSubscribeContent.getId(), View.VISIBLE);
            // The subscribe interval and a unit name build the subscription note.
            int subscribeInterval = priceOption.getSubscribe().getSubscribeInterval();
            String name = "";
            if (priceOption.getSubscribe().getOption() != null) {
                PriceOption.SubscribeBean.OptionBean option = priceOption.getSubscribe().getOption();
                // Type codes 1 to 5 pick the day, month, year, week and three-day units. Other
                // codes leave the unit empty.
                switch (option.getTypeX()) {
                    case 1:
                        name = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 2:
                        name = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        name = getString(R.string.pub_identify_year_unit);
                        break;
                    case 4:
                        name = getString(R.string.pub_identify_week_unit);
                        break;
                    case 5:
                        name = getString(R.string.pub_identify_three_day_unit);
                        break;
                }
                // name becomes the option's formatted amount followed by the unit. Without an
                // option it stays empty.
                name = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)), formatAmount(option.getAmountX()), name);
            }
            String content = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_subscribe_content)), subscribeInterval, name);
            tvSubscribeContent.setText(content);

        } else {
            // Plans without a subscription are shown as an average price per day.
            String type = "";
            // 平均价格
            String averagePrice = priceOption.getAveragePrice();

            // 设置支付按钮文案
            tvOpen.setText(
                    String.format(
                            Base64Utils.decodeStr(getString(R.string.pub_identify_pay_content)),
                            VipManager.getInstance().isVipValid() ?
                                    Base64Utils.decodeStr(getString(R.string.pub_identify_renewal_immediately)) :
                                    Base64Utils.decodeStr(getString(R.string.pub_identify_open_immediately)),
                            averagePrice + getString(R.string.pub_identify_day_unit)
                    )
            );
            // Same span layout as the subscription branch, with the per-day unit as the suffix.
            String content = String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_price)), averagePrice, getString(R.string.pub_identify_day_unit));
            SpannableString s = new SpannableString(content);
            s.setSpan(
                    new GradientSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)),
                    0, averagePrice.length(), 0);
            s.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), averagePrice.length(), content.length(), 0);
            tvPrice.setText(s);
            String originalPrice = priceOption.getOriginalAmountToString();
            // The plan type picks the label shown with the original price in tvPriceDesc.
            // Unmatched codes give an empty label.
            switch (priceOption.getType()) {
                case 1:
                    type = getString(R.string.pub_identify_one_day);
                    break;
                case 2:
                    type = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    type = getString(R.string.pub_identify_annual);
                    break;
                case 4:
                    type = getString(R.string.pub_identify_week);
                    break;
                case 5:
                    type = getString(R.string.pub_identify_three_day);
                    break;
            }
            content =
                    String.format(Base64Utils.decodeStr(getString(R.string.pub_identify_current_memberType_desc)), type, originalPrice);
            tvPriceDesc.setText(content);
            // The subscription note is hidden for plans without a subscription.
            constraintSet.setVisibility(tvSubscribeContent.getId(), View.GONE);
        }
        // One applyTo after either branch pushes the subscribe-text visibility together with the
        // banner and coupon states set earlier.
        constraintSet.applyTo(clParent);

        // 设置立减价格的显示状态
        String differencePrice = priceOption.getPriceDifference();
        // INVISIBLE keeps the view's space, so the layout does not shift when the discount
        // disappears.
        if (!StringUtils.isEmpty(differencePrice)) {
            tvSubtractPrice.setVisibility(View.VISIBLE);
            tvSubtractPrice.setText(String.format(getString(R.string.pub_identify_subtract_price), differencePrice));
        } else {
            tvSubtractPrice.setVisibility(View.INVISIBLE);
        }

        // 处理渠道列表
        updateChannels(priceOption);
    }

    /**
     * Up to two decimals with trailing zeros dropped: 30.0 gives "30" and 19.9 gives "19.9".
     */
    private String formatAmount(double amountX) {
        DecimalFormat df =new DecimalFormat("0.##");
        return df.format(amountX);
    }

    /**
     * 初始化VIP功能介绍列表
     */
    private void initVipFunctions() {
        // Feature rows come from functionTitleIds in array order, one FunctionInfo per title.
        this.rvVipFunction.setLayoutManager(new LinearLayoutManager(this));
        vipFunctionAdapter = new FunctionPrivilegeAdapter(this);
        this.rvVipFunction.setAdapter(vipFunctionAdapter);
        List<FunctionInfo> items = new ArrayList<>();
        for (int titleId : functionTitleIds) {
            items.add(new FunctionInfo(getString(titleId)));
        }
        vipFunctionAdapter.setFunctions(items);
    }

    /**
     * 初始化banner并加载轮播图
     */
    private void initBanner() {
        // The adapter is created with bannerItems, which is still null here; loadBannerData later
        // pushes the real list through setDatas. Items without a picture URL leave the holder's
        // image unchanged.
        this.banner.setAdapter(new BannerImageAdapter<BannerBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.BannerItemData data, int position, int size) {
                if (data == null || StringUtils.isEmpty(data.getPic())) {
                    return;
                }
                // Glide is bound to this activity, so image loads follow its lifecycle.
                Glide.with(PayActivity.this).load(data.getPic()).into(holder.imageView);
            }
        });
        this.banner.setIndicator(new CircleIndicator(PayActivity.this));
        this.banner.setBannerRound2(SizeUtils.dp2px(10f));
        // Indicator styling: the selected dot is 7dp wide, the others 6dp, and all are 7dp high.
        this.banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7f))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6f))
                .setIndicatorHeight(SizeUtils.dp2px(7f));
        // Requests the banners for position 5.
        loadBannerData(5);
    }

    /**
     * 评论列表布局并绑定数据
     */
    private void initComments() {
        // Comments come from a bundled asset file, not from the network.
        this.rvComment.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter adapter = new CommentAdapter();
        this.rvComment.setAdapter(adapter);
        // 读取评论JSON文件并解析
        String jsonData = AssetReader.readText("data/memberCommentData.json");
        // The TypeToken keeps List<CommentInfo> as a full generic type for parsing; the cast to
        // the list is unchecked.
        Type listType = new TypeToken<List<CommentInfo>>(){}.getType();
        List<CommentInfo> comments = (List<CommentInfo>) JsonHelper.fromJson(jsonData, listType);

        // 设置数据到Adapter
        adapter.setComments(comments);
    }

    /**
     * 更新按钮动画效果，当底部价格布局不可见时显示开通按钮动画，否则显示BuyButton动画
     */
    private void updateButtonAnimation() {
        // tvOpen pulses while the bottom bar is not visible or its views are absent. When the bar
        // is visible, buyButton pulses and tvOpen's pulse is cancelled.
        if (buyButton == null || llBottomPrice == null || llBottomPrice.getVisibility() != View.VISIBLE) {
            if (tvOpen == null) return;
            // An animation is started only when none is attached, so repeated scroll calls do not
            // restart it.
            if (tvOpen.getAnimation() == null) {
                // The animation resource is given a 500ms duration, endless repeats and reverse
                // mode, so the button grows and shrinks continuously.
                Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                scaleAnim.setDuration(500);
                scaleAnim.setRepeatCount(Animation.INFINITE);
                scaleAnim.setRepeatMode(Animation.REVERSE);
                tvOpen.startAnimation(scaleAnim);
            }
        } else {
            if (buyButton.getAnimation() == null) {
                Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                scaleAnim.setDuration(500);
                scaleAnim.setRepeatCount(Animation.INFINITE);
                scaleAnim.setRepeatMode(Animation.REVERSE);
                buyButton.startAnimation(scaleAnim);
            }
            if (tvOpen != null && tvOpen.getAnimation() != null) {
                tvOpen.getAnimation().cancel();
                tvOpen.setAnimation(null);
            }
        }
    }

    /**
     * 联系按钮点击事件处理
     */
    private void onContactClick() {
        // The contact button calls the provider's showBanner for this activity.
        ServiceManager.getAdProvider().showBanner(this);
    }

    /**
     * 按标志状态显示对话框
     */
    private void showAgreementIfNeeded() {
        // The dialog is shown only when the flag holds false; a null or true value skips it.
        if (FlagStore.getInstance().enabledFlag.getValue() != null) {
            if (!FlagStore.getInstance().enabledFlag.getValue()) {
                if (agreementDialog == null) {
                    agreementDialog = new CheckInDialogFragment();
                }
                // The same guard as in showPayDialog prevents adding the dialog twice or after the
                // manager is destroyed.
                if (!getSupportFragmentManager().isDestroyed() && !agreementDialog.isAdded()) {
                    agreementDialog.showDialog(getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * 返回时满足条件则弹出支付对话框
     */
    @Override
    public void onBackPressed() {
        // On a plan without a subscription, the first back press shows the exit dialog. After
        // that, back works normally.
        if (shouldShowPayDialog()) {
            showPayDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取套餐信息
     */
    private PriceOption getSelectedOption() {
        // Returns null for a missing list, an out-of-range index or a null entry.
        if (payOptions != null && selectedOptionIndex >= 0 &&
                selectedOptionIndex < payOptions.size()) {
            PriceOption selectedOption = payOptions.get(selectedOptionIndex);
            if (selectedOption != null) {
                return selectedOption;
            }
        }
        return null;
    }

    /**
     * 创建支付记录并调起支付
     * @param amount    支付金额
     * @param channel   支付渠道
     * @param openId    第三方应用ID
     * @param paySource 支付场景
     */
    private void createPayRecord(double amount, String channel, String openId, String paySource) {
        // On success, loading stays up until checkLoginThenClose finishes. It is dismissed on a
        // pay failure or a request error.
        showLoading();
        // GET request with paysource, applicationType 3, the amount as text, and the channel as
        // resolved by PayManager.findChannel.
        HttpRequest request = HttpRequest.ofGet(
                ServiceManager.getAdProvider().getToken(), "pay/pay-record")
                .addParam("paysource", paySource)
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel",
                        PayManager.getInstance().findChannel(channel));
        // openId is sent under openId for the primary channel and under thirdAppId for the
        // secondary channel. Empty values are not sent.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PayHandler.Keys.primaryKey)) {
            request.addParam("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(channel, PayHandler.Keys.secondaryKey)) {
            request.addParam("thirdAppId", openId);
        }
        request.request(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result != null) {
                    // The pay data is addPayRecordResult.data. If either level is missing,
                    // payWithExtras receives null data.
                    JSONObject addPayRecordResult = result.optJSONObject("addPayRecordResult");
                    JSONObject data = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;
                    ServiceManager.getPayService().payWithExtras(PayActivity.this, channel, data, null, new PayService.PayExtraCallback() {
                        @Override
                        public void onPayResult(boolean success, String msg, String openId) {
                            if (success) {
                                ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_successfully_opened)));
                                // On success the page waits 2 seconds so the toast can be read,
                                // then refreshes VIP info and closes.
                                clParent.postDelayed(() -> delayedClose(), 2000);
                            }else {
                                dismissLoading();
                                // On failure, the callback's third value is shown as the message
                                // when it is not empty.
                                if (!StringUtils.isEmpty(openId)) {
                                    ToastHelper.showToast(openId);
                                }
                            }
                        }

                        /**
                         * 刷新VIP信息后关闭页面
                         */
                        private void delayedClose() {
                            checkLoginThenClose();
                        }
                    });
                }

            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                }else {
                    // If the error message is empty, a fixed fallback text is shown instead.
                    ToastHelper.showToast("请求失败");
                }
            }
        });
    }

    /**
     * 完成购买,检查选项与隐私协议后调起支付
     */
    private void onPurchaseClick() {
        // A purchase needs, in order, a plan in range, a channel in range and the ticked privacy
        // box. Each failed check returns silently, except the privacy check, which explains itself
        // with a toast.
        if (payOptions == null || payOptions.isEmpty() ||
                selectedOptionIndex < 0 || selectedOptionIndex >= payOptions.size()) {
            return;
        }
        // 获取当前选中的价格选项
        PriceOption selectedOption = payOptions.get(selectedOptionIndex);
        if (selectedOption == null) return;

        // 获取当前选中的支付渠道
        if (payChannels == null || payChannels.isEmpty() ||
                selectedChannelIndex < 0 || selectedChannelIndex >= payChannels.size()) {
            return;
        }
        PayChannel selectedChannel = payChannels.get(selectedChannelIndex);
        if (selectedChannel == null) return;

        // 检查是否同意隐私政策
        if (!cbPrivacy.isChecked()) {
            // The hint names one agreement for plans without a subscription and both agreements
            // for subscriptions, matching setPrivacyText.
            if (selectedOption.getSubscribe() == null) {
                ToastHelper.showToast(
                        String.format(getString(R.string.pub_identify_check_privacy_tip),
                        getString(R.string.pub_identify_vip_privacy))
                );
            }else {
                ToastHelper.showToast(
                        String.format(getString(R.string.pub_identify_check_privacy_tip2),
                                getString(R.string.pub_identify_vip_privacy),
                                Base64Utils.decodeStr(getString(R.string.pub_identify_automatic_renewal_agreement)))
                );
            }
            return;
        }
        // Sends the purchase-button event before the throttled payment starts.
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn").send();

        // Throttled under the key openMember for 500ms, so a double tap starts one payment.
        QfqFunctionUtil.throttle("openMember", () -> startPay(selectedChannel, selectedOption), 500);
    }

    /**
     * 判断支付渠道并调起下一步支付操作
     */
    private void startPay(PayChannel selectedChannel, PriceOption selectedOption) {
        //获取支付渠道
        String channel = selectedChannel.getPayChannel();

        // Only the two PayHandler keys can pay. Any other channel gets a decoded fixed toast.
        if (TextUtils.equals(channel, PayHandler.Keys.primaryKey) || TextUtils.equals(channel, PayHandler.Keys.secondaryKey)) {

            // The user id and a paySource literal for the channel go to queryOrder. Its success
            // flag and returned id feed createPayRecord.
            String uid = ServiceManager.getInstance().getConfig().getUserId();
            String paySource;
            if (TextUtils.equals(channel, PayHandler.Keys.primaryKey)) {
                paySource = "wechat";
            }else {
                paySource = "alipay";
            }

            ServiceManager.getPayService().queryOrder(this, uid, paySource, new PayService.PayCallback() {
                @Override
                public void onPayFinished(boolean success, String openId) {
                    if (success) {
                        // The record's paySource is app-subscribe for subscription plans and app
                        // otherwise.
                        createPayRecord(selectedOption.getAmount(), channel, openId, selectedOption.getSubscribe() != null ? "app-subscribe" : "app");
                    }else {
                        ToastHelper.showToast(openId);
                    }
                }
            });
        }else {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    /**
     * 打开会员页
     */
    public static void start(Context context) {
        // A null context is ignored.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, PayActivity.class));
    }
}
