/*
 * Shows a full-screen red packet reward dialog that displays a formatted money amount and, when an
 * identification result is given, a card with its name, rarity bar and cover image. show2 stores
 * the amount, the packet type and the result, shows the dialog, then calls populateView. initView
 * has already found the views and applied the big or small layout through the cloned constraint
 * sets. populateView fills the card and ends in updateAmountText, which formats the amount and
 * starts looping animations. The loops restart themselves from their end listeners and are torn
 * down in onDismiss; a get button hands the formatted amount to the ResultListener before
 * dismissing.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import app.pub.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog.ItemInfoDialog;
import app.fruit.result.GeneralData;
import ui.dialog.BaseDialogFragment;

@Deprecated
public class RedPacketResultDialog extends BaseDialogFragment {
    /**
     * Cloned from the root layout in findViews and edited in place, so each change accumulates on
     * top of the previous ones before applyTo.
     */
    private ConstraintSet parentConstraints;
    /**
     * Cloned from the item info card and used to toggle the flag image inside it; despite the name
     * it is mutated, not kept pristine.
     */
    private ConstraintSet initialConstraints;
    private ConstraintLayout parentLayout;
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
    private ImageView coverImage;
    private TextView nameText;
    private ImageView flagImage;
    private ProgressBar rareIndexBar;
    private ImageView shineBackground;
    /**
     * Currently running shine set; null when no shine loop is active, which the end listener and
     * onDismiss both rely on.
     */
    private AnimatorSet animatorSet;
    private LottieAnimationView apertureAnimation;
    private LottieAnimationView fireWorkAnimation;
    /**
     * Raw amount in units of 1/10000, formatted by updateAmountText.
     */
    private double amount;
    /**
     * Null until updateAmountText formats the amount; dismissWithResult only reports it when it is
     * non-empty.
     */
    private String amountText;
    private boolean isBigPacket;
    private GeneralData identifyResult;
    private ItemInfoDialog itemInfoDialog;
    private ResultListener resultListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_red_packet_result;
    }

    /**
     * 显示红包
     */
    public void show2(FragmentManager fragmentManager, double amount, boolean isBigPacket, GeneralData identifyResult) {
        // These fields must be set before showing, because applyPacketTypeLayout reads isBigPacket
        // while the view is being set up.
        this.amount = amount;
        this.isBigPacket = isBigPacket;
        this.identifyResult = identifyResult;
        super.showDialog(fragmentManager);
        // Dereferences the views and constraint sets from findViews, so initView must have run by
        // the time showDialog returns.
        populateView();
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Receives the amount exactly as displayed, e.g. "1.23", not the raw value.
     */
    public interface ResultListener {
        void onResult(String amountText);
    }

    @Override
    public void initView() {
        findViews();
        setupClickListeners();
        applyPacketTypeLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // MATCH_PARENT in both directions makes the dialog window cover the screen so the
                // backgrounds and firework can fill it.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            shineBackground.clearAnimation();
            shineBackground.setAnimation(null);
            if (animatorSet != null) {
                animatorSet.pause();
                // Listeners are removed before cancel because cancel fires onAnimationEnd, and the
                // listener from startShineAnimation would otherwise start a new shine loop after
                // dismissal.
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
            }
            if (apertureAnimation != null) {
                apertureAnimation.cancelAnimation();
                apertureAnimation.clearAnimation();
            }
            if (fireWorkAnimation != null) {
                fireWorkAnimation.cancelAnimation();
                fireWorkAnimation.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        closeButton = rootView.findViewById(R.id.iv_close);
        titleImage = rootView.findViewById(R.id.iv_title);
        tipText = rootView.findViewById(R.id.tv_tip);
        smallPacketLayout = rootView.findViewById(R.id.cl_small_packet);
        smallGetButton = rootView.findViewById(R.id.iv_small_get);
        smallMoneyText = rootView.findViewById(R.id.tv_small_money);
        bigPacketLayout = rootView.findViewById(R.id.cl_big_packet);
        bigMoneyText = rootView.findViewById(R.id.tv_big_money);
        bigGetButton = rootView.findViewById(R.id.iv_big_get);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        flagImage = rootView.findViewById(R.id.iv_flag);
        rareIndexBar = rootView.findViewById(R.id.pb_rare_index);
        shineBackground = rootView.findViewById(R.id.iv_shine_bg);
        apertureAnimation = rootView.findViewById(R.id.lottie_aperture_bg);
        fireWorkAnimation = rootView.findViewById(R.id.lav_fire_work);

        parentConstraints = new ConstraintSet();
        // The clone copies the constraints the layout has now, so it must run after the views are
        // inflated.
        parentConstraints.clone(parentLayout);

        initialConstraints = new ConstraintSet();
        initialConstraints.clone(itemInfoLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(smallGetButton, this::onSmallGetClicked);
        QfqFunctionUtil.setClickEvent(bigGetButton, this::onBigGetClicked);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::showItemInfo);
    }

    private void applyPacketTypeLayout() {
        titleImage.setImageResource(isBigPacket
                ? R.drawable.pub_identify_4_big_packet_title
                : R.drawable.pub_identify_4_small_packet_title);

        tipText.setText(
                isBigPacket ? getString(R.string.pub_identify_get_big_award) : getString(R.string.pub_identify_get_small_award),
                TextView.BufferType.NORMAL
        );

        // Only the title's aspect ratio changes between the two packet types; the "h," prefix
        // makes height follow the width.
        parentConstraints.setDimensionRatio(titleImage.getId(),
                isBigPacket ? "h,618:86" : "h,695:86");

        parentConstraints.setVisibility(bigPacketLayout.getId(),
                isBigPacket ? View.VISIBLE : View.GONE);
        parentConstraints.setVisibility(smallPacketLayout.getId(),
                isBigPacket ? View.GONE : View.VISIBLE);
        parentConstraints.setVisibility(apertureAnimation.getId(),
                isBigPacket ? View.VISIBLE : View.GONE);

        // The existing top connection is cleared first so the card is anchored only to whichever
        // packet layout is visible, 48dp below it.
        parentConstraints.clear(itemInfoLayout.getId(), ConstraintSet.TOP);
        parentConstraints.connect(itemInfoLayout.getId(), ConstraintSet.TOP,
                isBigPacket ? bigPacketLayout.getId() : smallPacketLayout.getId(), ConstraintSet.BOTTOM);
        parentConstraints.setMargin(itemInfoLayout.getId(), ConstraintSet.TOP, SizeUtils.dp2px(48));
        parentConstraints.applyTo(parentLayout);
    }

    private void populateView() {
        resetViews();
        // The flag inside the card is shown only for big packets; resetViews hid it just before.
        initialConstraints.setVisibility(flagImage.getId(), isBigPacket ? View.VISIBLE : View.GONE);
        initialConstraints.applyTo(itemInfoLayout);

        if (parentConstraints != null) {
            // The whole card is hidden when there is no identification result, leaving only the
            // packet and amount.
            parentConstraints.setVisibility(itemInfoLayout.getId(),
                    identifyResult != null ? View.VISIBLE : View.GONE);
            parentConstraints.applyTo(parentLayout);
        }

        if (identifyResult != null) {
            if (!StringUtils.isEmpty(identifyResult.getKeyword())) {
                nameText.setText(identifyResult.getKeyword());
            }
            // Score times 100 is rounded to 2 places and then truncated by intValue: 0.8765 gives
            // 87.65 and progress 87, while 0.87996 rounds to 88.00 and gives 88, out of the max of
            // 100 set in resetViews.
            int rarityScore = new BigDecimal(identifyResult.getScore())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            rareIndexBar.setProgress(rarityScore);
            // A remote encyclopedia image wins; otherwise the locally stored source photo is
            // decoded, and a missing or undecodable file leaves the cover empty from resetViews.
            if (identifyResult.getBaike_info() != null && !StringUtils.isEmpty(identifyResult.getBaike_info().getImage_url())) {
                Glide.with(getContext())
                        .load(identifyResult.getBaike_info().getImage_url())
                        .into(coverImage);
            } else {
                try {
                    if (!StringUtils.isEmpty(identifyResult.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(identifyResult.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Still formats the amount and starts the animations on failure, so a bad
                    // image never leaves the money text blank.
                    updateAmountText();
                    return;
                }
            }
        }
        updateAmountText();
    }

    private void startShineAnimation() {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(shineBackground, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(shineBackground, "scaleY", 1f, 1.2f, 1f);
        // A new set is built on every pass; the old one was cleared and set to null in the end
        // listener, so only one set runs at a time.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        // Each pass scales from 1 to 1.2 and back over 800 ms, giving one pulse per pass.
        animatorSet.setDuration(800);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // Added after start, which is fine because the set cannot end before this listener is
        // attached.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shineBackground.clearAnimation();
                shineBackground.setAnimation(null);
                // Clearing listeners before cancel stops the cancel from re-entering this
                // onAnimationEnd and starting a second loop.
                if (animatorSet != null) {
                    animatorSet.pause();
                    animatorSet.removeAllListeners();
                    animatorSet.cancel();
                    animatorSet = null;
                }
                // Loop the shine by starting a fresh animation set
                startShineAnimation();
            }
        });
    }

    private void resetViews() {
        // Clears everything populateView fills, so a reused dialog never shows the previous
        // result's name, image, rarity or amount.
        coverImage.setImageDrawable(null);
        amountText = null;
        nameText.setText("");
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
        initialConstraints.setVisibility(flagImage.getId(), View.GONE);
        initialConstraints.applyTo(itemInfoLayout);
    }

    private void updateAmountText() {
        try {
            // Amount is in units of 1/10000, floored to 4 places. 12345 gives 1.2345 and shows
            // "1.23"; 10 gives 0.001, which is below 0.01, so it keeps 4 places and shows
            // "0.001"; 0 shows "0".
            BigDecimal converted = new BigDecimal(amount).divide(new BigDecimal(10000), 4, RoundingMode.FLOOR);
            double amountValue = converted.doubleValue();
            // The threshold is compared on the 4-place value: 100 gives 0.0100, which equals 0.01
            // and shows "0.01".
            if (amountValue >= 0.01) {
                amountText = converted.setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            } else {
                amountText = converted.setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }
            if (amountText != null) {
                // Strings longer than 3 characters use the smaller size: "1.23" gets 52 and 26,
                // "0.5" gets 75 and 35. Both texts are sized but only the visible one is filled.
                bigMoneyText.setTextSize(amountText.length() > 3 ? 52 : 75);
                smallMoneyText.setTextSize(amountText.length() > 3 ? 26 : 35);
                if (isBigPacket) {
                    bigMoneyText.setText(amountText);
                } else {
                    smallMoneyText.setText(amountText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        fireWorkAnimation.setAnimation("lottie/general_identify/pub_identify_4_fire_work.json");
        fireWorkAnimation.playAnimation();
        // The end listener reloads and replays the firework, so it loops until onDismiss cancels
        // it.
        fireWorkAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fireWorkAnimation.clearAnimation();
                fireWorkAnimation.setAnimation("lottie/general_identify/pub_identify_4_fire_work.json");
                fireWorkAnimation.playAnimation();
            }
        });

        // Big packets loop the aperture Lottie animation behind the packet; small packets use the
        // shine pulse instead.
        if (isBigPacket) {
            apertureAnimation.setAnimation("lottie/aperture/data.json");
            apertureAnimation.setImageAssetsFolder("lottie/aperture/images");
            apertureAnimation.playAnimation();

            apertureAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    apertureAnimation.clearAnimation();
                    apertureAnimation.setAnimation("lottie/aperture/data.json");
                    apertureAnimation.setImageAssetsFolder("lottie/aperture/images");
                    apertureAnimation.playAnimation();
                }
            });
        } else {
            startShineAnimation();
        }
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onSmallGetClicked() {
        // Both get buttons behave the same; only the layout they sit in differs.
        dismissWithResult();
    }

    private void onBigGetClicked() {
        dismissWithResult();
    }

    private void dismissWithResult() {
        // The listener is skipped when no amount was formatted, but the dialog is dismissed either
        // way.
        if (!StringUtils.isEmpty(amountText) && resultListener != null) {
            resultListener.onResult(amountText);
        }
        dismiss();
    }

    private void showItemInfo() {
        if (identifyResult != null) {
            // Created once and reused, so repeated taps show the same dialog instance.
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Prevents showing it twice, and showing it when this dialog is detached or its child
            // manager is already destroyed, which would throw.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showResult(getChildFragmentManager(), "itemInfo", identifyResult);
            }
        }
    }
}
