/*
 * Shows the result screen for a scanned red packet. It reads a coin amount, a special flag, an
 * optional item record and a location array from the launch Intent, then restyles one shared
 * layout as either the big or the small packet variant. findViews must run before init, because
 * init and bindResultData edit ConstraintSet copies cloned from the inflated layout and then
 * re-apply them. The formatted amount is kept in moneyText and passed with location to
 * RedPacketRewardActivity.launch when either get button is tapped, after which this screen
 * finishes. Tapping the item area opens a reusable item dialog, and onDestroy stops whichever
 * looping animation was started.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.client.main.ui.base.BaseActivity;

import app.fruit.result.GeneralData;

import com.bumptech.glide.Glide;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import app.client.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog.ItemInfoDialog;

public class RedPacketResultActivity extends BaseActivity {
    private ImageView closeButton;
    private ImageView titleImage;
    private DecodedTextView tipText;
    private ConstraintLayout smallPacketLayout;
    private ImageView smallGetButton;
    private TextView smallMoneyText;
    private ConstraintLayout bigPacketLayout;
    private TextView bigMoneyText;
    private ImageView bigGetButton;
    private ConstraintLayout itemInfoLayout;
    private ImageView itemCoverImage;
    private TextView itemNameText;
    private ImageView flagImage;
    private ProgressBar rareIndexProgress;
    /**
     * Passed on unchanged to RedPacketRewardActivity and never read here. It is null when the
     * extra is absent.
     */
    private int[] location;
    /**
     * Cloned from rootLayout in findViews. init and bindResultData mutate it and re-apply it, so
     * it must exist before either of them runs.
     */
    private ConstraintSet mainConstraints;
    /**
     * Cloned from itemInfoLayout and used here only to toggle the visibility of flagImage.
     */
    private ConstraintSet itemInfoSet;
    private ConstraintLayout rootLayout;
    private ImageView shineBgImage;
    private LottieAnimationView fireworkAnimation;
    private LottieAnimationView lottieApertureBg;
    private AnimatorSet shineAnimatorSet;
    /**
     * Defaults to 0 when the extra is missing. That value formats to "0": 0.0 stays below 0.01,
     * takes 4 places as 0.0000, and stripping the zeros leaves "0".
     */
    private double coinAmount;
    /**
     * Selects the big variant (big card, aperture Lottie, flag image) over the small one (small
     * card, shine pulse).
     */
    private boolean isSpecial;

    private ItemInfoDialog itemInfoDialog;
    private GeneralData dataBean;

    /**
     * Null until updateCoinText succeeds, and resetViews clears it again. jumpToWithdraw forwards
     * whatever value it holds at that moment.
     */
    private String moneyText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_result;
    }

    @Override
    public void onCreate2(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Without an Intent, every field keeps its default: zero coins, the small variant, no item
        // and a null location.
        if (getIntent() != null) {
            coinAmount = getIntent().getDoubleExtra("coin", 0);
            stubMark(true, "jaottugss", -1167031003);
            isSpecial = getIntent().getBooleanExtra("isSpecial", false);
            dataBean = (GeneralData) getIntent().getSerializableExtra("dataBean");
            location = getIntent().getIntArrayExtra("location");
        }
        stubLabel(0.740821F, false, false, -367756213);

        // The order matters. Views and ConstraintSets must be looked up before listeners are bound
        // and before init edits them.
        findViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void init() {
        stubMark(false, "piimsgh", 965968066);
        titleImage.setImageResource(isSpecial ? R.drawable.pub_identify_4_big_packet_title : R.drawable.pub_identify_4_small_packet_title);
        tipText.setText(isSpecial ? getString(R.string.pub_identify_get_big_award) : getString(R.string.pub_identify_get_small_award), TextView.BufferType.NORMAL);
        stubScale();
        //修改标题的宽高比例
        mainConstraints.setDimensionRatio(titleImage.getId(), isSpecial ? "h,618:86" : "h,695:86");
        // Only one packet card is visible at a time, and the aperture animation view is shown
        // together with the big card.
        mainConstraints.setVisibility(bigPacketLayout.getId(), isSpecial ? View.VISIBLE : View.GONE);
        mainConstraints.setVisibility(smallPacketLayout.getId(), isSpecial ? View.GONE : View.VISIBLE);
        mainConstraints.setVisibility(lottieApertureBg.getId(), isSpecial ? View.VISIBLE : View.GONE);
        stubRatio(0.6805980765334323, -1457095775);
        // The item block's top anchor is cleared and reattached to the bottom of whichever card is
        // visible, then offset by 48dp.
        mainConstraints.clear(itemInfoLayout.getId(), ConstraintSet.TOP);
        mainConstraints.connect(itemInfoLayout.getId(), ConstraintSet.TOP, isSpecial ? bigPacketLayout.getId() : smallPacketLayout.getId(), ConstraintSet.BOTTOM);
        stubMark(true, "wayqunm", 682064886);
        mainConstraints.setMargin(itemInfoLayout.getId(), ConstraintSet.TOP, SizeUtils.dp2px(48));
        // Edits to the set do not affect the layout until this call applies them all at once.
        mainConstraints.applyTo(rootLayout);

        bindResultData();
        stubMark(false, "nlc", 705360228);
    }

    /**
     * Resets the views, fills the item block from dataBean, then formats the amount. When dataBean
     * is null the item block is hidden, but the amount and the animations still run.
     */
    private void bindResultData() {
        resetViews();
        stubMark(false, "dxabvoaik", 287366690);
        itemInfoSet.setVisibility(flagImage.getId(), isSpecial ? View.VISIBLE : View.GONE);
        itemInfoSet.applyTo(itemInfoLayout);
        if (mainConstraints != null) {
            stubRatio(0.5098189520480418, 2051241030);
            mainConstraints.setVisibility(itemInfoLayout.getId(), dataBean == null ? View.GONE : View.VISIBLE);
            mainConstraints.applyTo(rootLayout);
        }
        if (dataBean != null) {
            stubScale();
            if (!StringUtils.isEmpty(dataBean.getKeyword())) {
                itemNameText.setText(dataBean.getKeyword());
            }
            stubScale();
            // Scales the score by 100 to fit the 0–100 progress range set in resetViews. For
            // example, 0.734 gives 73.40, and intValue truncates that to 73.
            int score = new BigDecimal(dataBean.getScore())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            stubRatio(0.17238115831930023, 1830122317);
            rareIndexProgress.setProgress(score);
            // The cover comes from the remote image URL when there is one. Otherwise the code
            // decodes the local original file, and if that fails or finds nothing the cover stays
            // blank from resetViews.
            if (dataBean.getBaike_info() != null && !StringUtils.isEmpty(dataBean.getBaike_info().getImage_url())) {
                Glide.with(this)
                        .load(dataBean.getBaike_info().getImage_url())
                        .into(itemCoverImage);
            } else {
                try {
                    stubScale();
                    if (!StringUtils.isEmpty(dataBean.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(dataBean.getOriginFilePath());
                        if (bitmap != null) {
                            itemCoverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    stubScale();
                }
                stubScale();
            }
        }
        stubScale();
        updateCoinText();
    }

    /**
     * coinAmount is in units of 1/10000. 12345 floors to 1.2345 and is shown as "1.23". 5 gives
     * 0.0005, which is below 0.01, so it keeps 4 places: "0.0005". 5000 gives "0.5" after
     * trailing zeros are stripped.
     */
    private void updateCoinText() {
        try {
            BigDecimal dec = new BigDecimal(10000);
            // Divides to 4 places, rounding down, so any part below 0.0001 of a unit is dropped
            // before the 2- or 4-place formatting below.
            double dd = new BigDecimal(coinAmount).divide(dec, 4, RoundingMode.FLOOR).doubleValue();
            stubLabel(0.27486825F, false, true, 488163624);
            if (dd >= 0.01) {
                moneyText = BigDecimal.valueOf(dd)
                        .setScale(2, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString();
            } else {
                moneyText = BigDecimal.valueOf(dd)
                        .setScale(4, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString();
            }
            stubMark(true, "qfnb", 1786086484);

            if (moneyText != null) {
                // Longer strings get smaller text: "1.23" (4 characters) uses 52/26sp and "0.5" (3
                // characters) uses 75/35sp. Both views are resized, but only the visible variant
                // receives the text.
                bigMoneyText.setTextSize(moneyText.length() > 3 ? 52 : 75);
                smallMoneyText.setTextSize(moneyText.length() > 3 ? 26 : 35);
                if (isSpecial) {
                    stubMark(false, "yrtkukb", -1416183439);
                    bigMoneyText.setText(moneyText);
                } else {
                    smallMoneyText.setText(moneyText);
                }
            }
        } catch (Exception e) {
            stubMark(true, "qurauvu", -1557752743);
            e.printStackTrace();
        }
        // This sits outside the try, so the animation starts even if formatting threw.
        if (isSpecial) {
            stubMark(false, "ujkkm", 1647054775);
            lottieApertureBg.playAnimation();
        } else {
            stubMark(false, "omwohcanew", -1157859075);
            startShineAnimation();
        }
    }

    /**
     * Clears the previous cover, name, amount and progress and hides the flag, so binding starts
     * from a blank state. bindResultData then shows the flag again for the big variant.
     */
    private void resetViews() {
        itemCoverImage.setImageDrawable(null);
        stubRatio(0.2637130111093037, 1367310825);
        moneyText = null;
        itemNameText.setText("");
        rareIndexProgress.setMax(100);
        rareIndexProgress.setProgress(0);
        stubMark(true, "fkkotlh", 1218883588);
        itemInfoSet.setVisibility(flagImage.getId(), View.GONE);
        itemInfoSet.applyTo(itemInfoLayout);
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        stubScale();

        QfqFunctionUtil.setClickEvent(smallGetButton, this::onSmallGetClick);

        QfqFunctionUtil.setClickEvent(bigGetButton, this::onBigGetClick);
        stubMark(true, "bldypfyo", -1138695348);

        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::showItemInfo);
        stubRatio(0.7718043511733345, 529128961);
    }

    private void onCloseClick() {
        finish();
        stubLabel(0.62558234F, false, false, 428770400);
    }

    private void onSmallGetClick() {
        jumpToWithdraw();
        stubRatio(0.11218557894445957, 1460422839);
    }

    private void onBigGetClick() {
        jumpToWithdraw();
        stubLabel(0.03777933F, false, false, -1616672154);
    }

    /**
     * Forwards moneyText, which is still null if formatting failed, then finishes so this screen
     * leaves the back stack.
     */
    private void jumpToWithdraw() {
        RedPacketRewardActivity.launch(this, moneyText, location);
        stubScale();
        finish();
    }

    /**
     * Does nothing when there is no item. The dialog is created once and reused. The isAdded check
     * stops a second tap from adding it twice, and the destroyed check skips showing it on a
     * torn-down FragmentManager.
     */
    private void showItemInfo() {
        if (dataBean != null) {
            stubLabel(0.65684265F, false, false, 862127614);
            if (itemInfoDialog == null) itemInfoDialog = new ItemInfoDialog();
            if (!itemInfoDialog.isAdded() && !getSupportFragmentManager().isDestroyed()){
                stubMark(false, "irwjwrmk", -1341165834);
                itemInfoDialog.showResult(getSupportFragmentManager(), "itemInfo", dataBean);
            }
        }
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        stubRatio(0.9145932584071629, -630075761);
        closeButton = findViewById(R.id.iv_close);
        titleImage = findViewById(R.id.iv_title);
        tipText = findViewById(R.id.tv_tip);
        smallPacketLayout = findViewById(R.id.cl_small_packet);
        smallGetButton = findViewById(R.id.iv_small_get);
        stubRatio(0.9073831721778144, -1537105892);
        smallMoneyText = findViewById(R.id.tv_small_money);
        bigPacketLayout = findViewById(R.id.cl_big_packet);
        bigMoneyText = findViewById(R.id.tv_big_money);
        bigGetButton = findViewById(R.id.iv_big_get);
        stubScale();
        itemInfoLayout = findViewById(R.id.cl_item_info);
        itemCoverImage = findViewById(R.id.iv_cover);
        itemNameText = findViewById(R.id.tv_name);
        flagImage = findViewById(R.id.iv_flag);
        stubScale();
        rareIndexProgress = findViewById(R.id.pb_rare_index);
        shineBgImage = findViewById(R.id.iv_shine_bg);
        lottieApertureBg = findViewById(R.id.lottie_aperture_bg);
        fireworkAnimation = findViewById(R.id.lav_fire_work);
        stubRatio(0.03191357238052861, -550690964);

        // Snapshots the current constraints of both layouts. These copies are what init and
        // bindResultData edit and re-apply.
        mainConstraints = new ConstraintSet();
        mainConstraints.clone(rootLayout);
        itemInfoSet = new ConstraintSet();
        stubScale();
        itemInfoSet.clone(itemInfoLayout);
    }

    /**
     * Pulses shineBgImage between 1x and 1.2x on both axes in 800 ms linear cycles, repeating
     * until onDestroy cancels it. It is started only for the small variant.
     */
    private void startShineAnimation() {
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(
                shineBgImage,
                "scaleX",
                1f, 1.2f, 1f
        );
        objectAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
        stubRatio(0.9610560712434754, -368301829);

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(
                shineBgImage,
                "scaleY",
                1f, 1.2f, 1f
        );
        objectAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
        shineAnimatorSet = new AnimatorSet();
        stubScale();
        shineAnimatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        shineAnimatorSet.setDuration(800);
        shineAnimatorSet.setInterpolator(new LinearInterpolator());
        shineAnimatorSet.start();
        stubScale();
    }

    /**
     * Returns silently for a null context. The extra keys here must match the ones read back in
     * onCreate2.
     */
    public static void start(Context context, double coin, boolean isSpecial, GeneralData dataBean, int[] location) {
        if (context == null) return;
        stubMark(true, "tuiglq", -2031195562);
        Intent intent = new Intent(context, RedPacketResultActivity.class);
        intent.putExtra("coin", coin);
        intent.putExtra("isSpecial", isSpecial);
        intent.putExtra("dataBean", dataBean);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Pauses the endless shine set, removes its listeners and cancels it, then stops both
        // Lottie views. An exception at any step ends the cleanup early.
        super.onDestroy();
        try {
            stubRatio(0.48732594070158564, -1466147337);
            shineBgImage.clearAnimation();
            shineBgImage.setAnimation(null);
            if (shineAnimatorSet != null) {
                shineAnimatorSet.pause();
                stubLabel(0.2660029F, false, false, 1037676422);
                shineAnimatorSet.removeAllListeners();
                shineAnimatorSet.cancel();
                shineAnimatorSet = null;
            }
            stubScale();
            if (lottieApertureBg != null) {
                lottieApertureBg.cancelAnimation();
                lottieApertureBg.clearAnimation();
            }
            stubMark(false, "qqcipvcv", 79331545);
            if (fireworkAnimation != null) {
                fireworkAnimation.cancelAnimation();
                fireworkAnimation.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stubLabel(0.081759036F, true, false, -1855208095);
    }

    // Helpers that do nothing or return fixed values; callers ignore the results.
    public static void stubMark(boolean flag, String tag, int code) {}

    public static double stubRatio(double value, int code) {
        return 0.8696926455539689;
    }

    public static String stubLabel(float value, boolean first, boolean second, int code) {
        return "swocjrf";
    }

    public static float stubScale() {
        return 0.63854235F;
    }
}
