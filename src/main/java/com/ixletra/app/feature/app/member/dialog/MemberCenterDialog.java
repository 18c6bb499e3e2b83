/*
 * Shows a full-screen membership purchase dialog for one price option. It renders the prices, a
 * discount and a per-day figure, lists the supported payment channels, shows a countdown from a
 * shared timer, and runs a multi-step payment. Callers pass the option through showFor; initView
 * then binds views, registers click and timer listeners, and fills the content, dismissing at once
 * if no option was given. A purchase goes through an order query, a pay-record request to the
 * server, and a pay call with the returned data. On success, a delayed VIP refresh notifies the
 * close callback and closes the dialog.
 */
package com.ixletra.app.feature.app.member.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.common.HttpRequest;
import app.common.ToastHelper;

import app.history.VipManager;

import app.coupon.CouponTimer;
import app.coupon.TickListener;

import app.payment.PayHandler;
import app.payment.PayManager;

import app.share.api.AdProvider;
import app.share.api.HttpService;
import app.share.api.PayService;
import app.share.api.ServiceManager;

import support.ClosableCallback;
import annotation.NonNull2;

import app.share.model.WebPageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.ixletra.app.R;
import app.client.module.ui.module.identify.member.MemberPayAdapter;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.model.bean.PayChannel;
import app.model.bean.PriceOption;
import ui.dialog.BaseDialogFragment;

public class MemberCenterDialog extends BaseDialogFragment {
    private static final String TAG = MemberCenterDialog.class.getSimpleName();
    /**
     * Price option being offered. showFor sets it before the dialog is shown, and every render and
     * purchase step reads it, either returning early or dismissing when it is null.
     */
    private PriceOption memberInfo;
    /**
     * Position in channelList of the chosen channel. showFor resets it to 0, so the first listed
     * supported channel starts selected.
     */
    private int selectedIndex = 0;
    private TextView numberText;
    private TextView secondsText;
    private TextView millisText;
    private TextView priceText;
    private TextView titleText;
    private TextView averagePriceText;
    private TextView discountText;
    private TextView originalPriceText;
    private TextView subtractPriceText;
    private TextView originalPriceText2;
    private RecyclerView payRecyclerView;
    private TextView memberTypeDescText;
    private TextView openButton;
    private ImageView closeImage;
    private CheckBox privacyCheckBox;
    private MemberPayAdapter payAdapter;
    /**
     * Holds only the channels matching one of the two supported pay keys, in the order the option
     * lists them. It stays null until the first supported one is found.
     */
    private List<PayChannel> channelList;
    /**
     * Kept so onDismiss can unregister it from the shared CouponTimer; otherwise the timer would
     * keep calling into this dialog's views.
     */
    private TickListener timeListener;
    /**
     * Main-looper handler created in initContent. It posts the delayed VIP refresh after a
     * successful payment.
     */
    private static Handler mainHandler;
    /**
     * Notified just before the dialog dismisses itself once the VIP refresh replies.
     */
    private ClosableCallback closeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    @Override
    public void initView() {
        // Records a page-show statistic each time the view is built. Views must be bound before
        // the listeners reference them, and content comes last because it may dismiss the dialog.
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        bindViews();
        bindListeners();
        initContent();
    }

    private void bindViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        memberTypeDescText = rootView.findViewById(R.id.tv_member_type_desc);
        numberText = (TextView) rootView.findViewById(R.id.tv_mm);
        secondsText = rootView.findViewById(R.id.tv_ss);
        millisText = (TextView) rootView.findViewById(R.id.tv_millis);
        payRecyclerView = rootView.findViewById(R.id.rv_pay);
        openButton = rootView.findViewById(R.id.tv_open);
        priceText = rootView.findViewById(R.id.tv_price);
        averagePriceText = rootView.findViewById(R.id.tv_average_price);
        discountText = rootView.findViewById(R.id.tv_discount);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        originalPriceText = (TextView) rootView.findViewById(R.id.tv_original_price);
        originalPriceText2 = (TextView) rootView.findViewById(R.id.tv_original_price2);
        subtractPriceText = rootView.findViewById(R.id.tv_subtract_price);
        privacyCheckBox = rootView.findViewById(R.id.cb_privacy2);
    }

    private void initContent() {
        // Without an option or an attached context there is nothing to render, so the dialog
        // closes instead of showing empty fields.
        if (memberInfo == null || getContext() == null) {
            dismiss();
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
        renderMemberInfo();
        setupPayList();
        setupPrivacyText();
    }

    private void renderMemberInfo() {
        String dateUnit;
        String originalPriceShow;
        String amount;
        SpannableString spannableString;
        // Each membership type from 1 to 5 picks its own period label and unit, and every case
        // formats the same three decoded templates. Any other type leaves all four values null.
        switch (memberInfo.getType()) {
            case 1:
                dateUnit = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_one_day));
                originalPriceShow = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
                amount = memberInfo.getAmountToString();
                spannableString = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)), amount, getContext().getString(R.string.pub_identify_one_day_unit)));
                break;
            case 2:
                dateUnit = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_month));
                originalPriceShow = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
                amount = memberInfo.getAmountToString();
                spannableString = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)), amount, getContext().getString(R.string.pub_identify_month_unit)));
                break;
            case 3:
                dateUnit = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_annual));
                originalPriceShow = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
                amount = memberInfo.getAmountToString();
                spannableString = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)), amount, getContext().getString(R.string.pub_identify_year_unit)));
                break;
            case 4:
                dateUnit = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_week));
                originalPriceShow = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
                amount = memberInfo.getAmountToString();
                spannableString = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)), amount, getContext().getString(R.string.pub_identify_week_unit)));
                break;
            case 5:
                dateUnit = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_member_type_desc)), getContext().getString(R.string.pub_identify_three_day));
                originalPriceShow = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_daily_price)), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
                amount = memberInfo.getAmountToString();
                spannableString = new SpannableString(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_vip_price)), amount, getContext().getString(R.string.pub_identify_three_day_unit)));
                break;
            default:
                dateUnit = null;
                originalPriceShow = null;
                amount = null;
                spannableString = null;
                break;
        }
        // With an unknown type, the description and both original-price views receive null text.
        // priceText below is left untouched because the spannable is null.
        memberTypeDescText.setText(dateUnit);
        final String averagePrice = memberInfo.getAveragePrice();
        averagePriceText.setText(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_average_rice_of_day)), averagePrice));
        String text = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_average_rice_of_day_title)), averagePrice);
        SpannableString s = new SpannableString(text);
        // Colors the price inside the title, assuming the template places it at character 4. For
        // an average price of 0.33 the span covers characters 4 to 8.
        s.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914)), 4, 4 + averagePrice.length(), 0);
        titleText.setText(s);
        if (spannableString != null && !StringUtils.isEmpty(amount)) {
            // The amount is assumed to start at index 3 of the formatted price line, and that
            // range is recolored and enlarged to 24sp. For an amount of 19.9 the spans cover
            // characters 3 to 7.
            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324)), 3, amount.length() + 3, 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 3, amount.length() + 3, 0);
            priceText.setText(spannableString);
        }
        originalPriceText.setText(originalPriceShow);
        originalPriceText2.setText(originalPriceShow);
        // The button label takes an action word chosen by whether the current VIP is still valid,
        // followed by the average price and the day unit.
        openButton.setText(String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_pay_content)),
                VipManager.getInstance().isVipValid()
                        ? Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_renewal_immediately))
                        : Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_open_immediately)),
                memberInfo.getAveragePrice() + getString(R.string.pub_identify_day_unit)));
        // A zero original amount would make the division below fail, so the discount view is
        // hidden instead, still keeping its layout space.
        if (memberInfo.getOriginalAmount() != 0) {
            // The ratio is cut to two decimals rounding down, scaled by ten, then rounded half up
            // to a whole number. Amount 19.9 over 30 gives 0.66, then 6.60, shown as 7; 9.9 over
            // 30 gives 0.33, then 3.30, shown as 3.
            BigDecimal discountDecimal = new BigDecimal(memberInfo.getAmount())
                    .divide(new BigDecimal(memberInfo.getOriginalAmount()), 2, RoundingMode.DOWN)
                    .multiply(BigDecimal.TEN);
            discountDecimal = discountDecimal.setScale(0, RoundingMode.HALF_UP);
            String mDiscount = discountDecimal.stripTrailingZeros().toPlainString();
            String str = String.format(Base64Utils.decodeStr(getContext().getString(R.string.pub_identify_discount)), mDiscount);
            SpannableString s4 = new SpannableString(str);
            // Enlarges the number to 21sp starting at index 1, so the template must put it right
            // after its first character.
            s4.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 1, 1 + mDiscount.length(), 0);
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(s4);
        } else {
            discountText.setVisibility(View.INVISIBLE);
        }
        // Everything from index 2 to the end of the formatted text, which holds the price
        // difference, is enlarged to 22sp.
        String s4 = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), memberInfo.getPriceDifference());
        SpannableString content = new SpannableString(s4);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        content.setSpan(absoluteSizeSpan, 2, s4.length(), 0);
        subtractPriceText.setText(content);
    }

    private void setupPayList() {
        // Two-column grid with 5dp spacing. The adapter's tap callback routes to selectChannel.
        payRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        payRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        payAdapter = new MemberPayAdapter(true);
        payAdapter.setListener(this::selectChannel);
        payRecyclerView.setAdapter(payAdapter);
        loadChannels();
    }

    private void loadChannels() {
        // Clears any previous list in place so repeated loads do not accumulate duplicates. The
        // adapter is handed this same list instance.
        if (channelList != null) {
            channelList.clear();
        }
        if (memberInfo == null) {
            return;
        }
        if (memberInfo.getChannels() != null) {
            for (String item : memberInfo.getChannels()) {
                if (!StringUtils.isEmpty(item)) {
                    // Drops empty entries and any channel other than the two supported keys.
                    if (item.equals(PayHandler.Keys.primaryKey) || item.equals(PayHandler.Keys.secondaryKey)) {
                        channelList = channelList == null ? new ArrayList<>() : channelList;
                        channelList.add(new PayChannel(item));
                    }
                }
            }
        }
        // Marks the entry at selectedIndex as selected. With no supported channel, the adapter
        // receives null or an empty list and nothing is marked.
        if (channelList != null && channelList.size() > 0)
            channelList.get(selectedIndex).setSelect(true);
        payAdapter.setMembers(channelList);
    }

    private void selectChannel(int position) {
        // Re-tapping the current channel does nothing. An out-of-range position or a missing list
        // is ignored.
        if (position == selectedIndex) return;
        if (channelList != null && position >= 0 && position < channelList.size()) {
            channelList.get(selectedIndex).setSelect(false);
            // Refreshes both the old and new rows with a payload so the adapter can rebind only
            // the selection state. Moving from 0 to 1 deselects row 0 and selects row 1.
            payAdapter.notifyItemChanged(selectedIndex, "\u66f4\u65b0\u9009\u4e2d");
            selectedIndex = position;
            channelList.get(position).setSelect(true);
            payAdapter.notifyItemChanged(selectedIndex, "\u66f4\u65b0\u9009\u4e2d");
        }
    }

    private void setupPrivacyText() {
        String title = getString(R.string.pub_identify_vip_privacy);
        // The title is formatted into the agreement sentence and then found again with indexOf. If
        // the template omits it, no link is added, but the text still shows.
        String content = String.format(getString(R.string.pub_identify_vip_privacy_content), getString(R.string.pub_identify_vip_privacy));
        SpannableString mSpanAgreement = new SpannableString(content);
        int mSubStart = content.indexOf(title);
        if (mSubStart != -1) {
            mSpanAgreement.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Drops the checkbox's pending click, so tapping the link does not also toggle
                    // the box.
                    widget.cancelPendingInputEvents();
                    // Throttled by the checkbox id with a 500 ms window, so rapid taps open the
                    // page only once.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> {
                                AdProvider adProvider = ServiceManager.getAdProvider();
                                Context context = getContext();
                                // The page URL comes from the ad provider's getPlacementId applied
                                // to the device id followed by the protocol path. The config is
                                // then handed to initialize with the current context.
                                WebPageConfig config = new WebPageConfig().setUrl(adProvider
                                        .getPlacementId(adProvider.getDeviceId() + "page/help/protocol_vip-scan"));
                                adProvider.initialize(context, config);
                            }
                            , 500);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in the accent color rather than the default link color.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false); // 不显示下划线
                }
            }, mSubStart, mSubStart + title.length(), 0);
        }
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight hides the pressed-link background.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(mSpanAgreement);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
        // Stored in timeListener so onDismiss can remove it from the shared timer.
        CouponTimer.getInstance().addListener(timeListener = new TickListener() {
            @Override
            public void onTick(String time) {
                if (StringUtils.isEmpty(time)) return;
                try {
                    // Splits the time string on the divider and expects three parts, one for each
                    // view. Views are updated through runOnUiThread, so ticks delivered on any
                    // thread are handled.
                    final String[] timeArr = time.split(getString(R.string.pub_identify_time_divider_symbol));
                    ThreadUtils.runOnUiThread(() -> {
                        numberText.setText(timeArr[0]);
                        secondsText.setText(timeArr[1]);
                        millisText.setText(timeArr[2]);
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClicked);
    }

    private void onCloseClicked() {
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    private void onOpenClicked() {
        onPurchaseClicked();
    }

    private void onPurchaseClicked() {
        // A purchase requires the agreement box to be ticked. Otherwise a toast naming the
        // agreement is shown and no purchase statistic is sent.
        if (!privacyCheckBox.isChecked()){
            ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip),
                    getString(R.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        if (memberInfo == null) {
            return;
        }
        // Guards against an empty channel list or a stale index before reading the selected
        // channel.
        if (channelList == null || channelList.isEmpty()) return;
        if (selectedIndex < 0 || selectedIndex >= channelList.size()) return;
        PayChannel channel = channelList.get(selectedIndex);
        if (channel == null) return;
        String payType = channel.getPayChannel();
        PayManager.getInstance().findChannel(payType);
        // Only the two supported keys proceed; any other channel gets a fixed toast.
        if (TextUtils.equals(payType, PayHandler.Keys.primaryKey) ||
                TextUtils.equals(payType, PayHandler.Keys.secondaryKey)) {
            // The order id comes from the shared config. The primary key maps to one submit-type
            // string and the secondary key to the other.
            String order = ServiceManager.getInstance().getConfig().getOrderId();
            String submitType = TextUtils.equals(payType, PayHandler.Keys.primaryKey) ?
                    "wechat" : "alipay";
            ServiceManager.getPayService().queryOrder(getActivity(), order, submitType, new PayService.PayCallback() {
                @Override
                public void onPayFinished(boolean succeed, String msg) {
                    // On success, the message from queryOrder is passed on as the account
                    // identifier for the pay record. On failure, it is shown as a toast.
                    if (succeed) {
                        MemberCenterDialog.this.submitPayRecord(memberInfo.getAmount(), payType, msg);
                    } else {
                        ToastHelper.showToast(msg);
                    }
                }
            });
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }

    /**
     * Shows a loading state, then sends a GET to pay/pay-record with the source, application type,
     * amount and the channel value looked up in PayManager.
     */
    private void submitPayRecord(double amount, String channel, String openId) {
        this.showDefaultLoading();
        HttpRequest request = HttpRequest.ofGet(ServiceManager.getAdProvider().getToken(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().findChannel(channel));
        // The identifier goes under openId for the primary channel and under thirdAppId for the
        // secondary one. An empty identifier adds neither parameter.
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
            public void onSuccess(JSONObject bean) {
                if (bean != null) {
                    // The pay payload is read from addPayRecordResult.data. If either level is
                    // missing, null data is passed to payWithExtras.
                    JSONObject mJsonDataResult = bean.optJSONObject("addPayRecordResult");
                    JSONObject dataJSON = mJsonDataResult != null ? mJsonDataResult.optJSONObject("data") : null;
                    ServiceManager.getPayService().payWithExtras(getActivity(), channel, dataJSON, null, new PayService.PayWithExtrasCallback() {
                        @Override
                        public void onPayFinished(boolean success, String message, String errorMessage) {
                            // Success shows a toast and schedules a VIP refresh two seconds later
                            // through mainHandler. Failure clears the loading state and shows the
                            // error message if one is given.
                            if (success) {
                                ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_successfully_opened)));
                                if (mainHandler != null) {
                                    // refresh the VIP state shortly after a successful payment
                                    mainHandler.postDelayed(() -> MemberCenterDialog.this.observeVipState(), 2000L);
                                }
                            } else {
                                MemberCenterDialog.this.dismissLoading();
                                if (!StringUtils.isEmpty(errorMessage)) {
                                    ToastHelper.showToast(errorMessage);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject errPayload) {
                // A server failure clears the loading state and shows the server message, falling
                // back to a fixed text when the message is empty.
                MemberCenterDialog.this.dismissLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                } else {
                    ToastHelper.showToast("\u8bf7\u6c42\u5931\u8d25");
                }
            }
        });
    }

    private void observeVipState() {
        // Asks VipManager for fresh VIP info and forwards the reply to onVipStateChanged.
        VipManager.getInstance().requestVipInfo(mIsVip -> {
            this.onVipStateChanged(mIsVip);
        });
    }

    /**
     * Use this to show the dialog: the option is stored and the selection reset before showing,
     * because initContent dismisses when no option is set. The agreement box is pre-ticked only if
     * its view is already bound.
     */
    public void showFor(FragmentManager fm, PriceOption info) {
        memberInfo = info;
        selectedIndex = 0;
        super.showDialog(fm);
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to full screen with a transparent background, so the layout
        // supplies the whole visual.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }

        }
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        // Unregisters the tick listener before the base dismissal, so the shared timer stops
        // updating this dialog's views.
        if (timeListener != null) {
            CouponTimer.getInstance().removeListener(timeListener);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pulse animation runs only while the dialog is resumed and is cancelled in onPause.
        startOpenAnimation();
    }

    @Override
    public void onPause() {
        stopOpenAnimation();
        super.onPause();
    }

    private void startOpenAnimation() {
        if (openButton == null) return;
        // Repeats the scale animation forever, reversing after each 500 ms pass, so the button
        // grows and shrinks continuously.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        openButton.startAnimation(animation);
    }

    private void stopOpenAnimation() {
        // Cancels only when an animation is attached, so a pause before startOpenAnimation has run
        // does nothing.
        if (openButton != null && openButton.getAnimation() != null) {
            openButton.getAnimation().cancel();
        }
    }

    public void setCloseCallback(ClosableCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * The reported VIP flag is not inspected. Any reply notifies the close callback, if one is
     * set, and then dismisses the dialog.
     */
    private void onVipStateChanged(boolean mIsVip) {
        if (closeCallback != null) {
            closeCallback.close();
        }
        this.dismiss();
    }
}
