/*
 * Shows the result dialog for a recognised rare item: an animated envelope, the item's name, cover
 * and rarity bar, and buttons to close, accept or open item details. initView binds the views,
 * clones the parent ConstraintSet, wires the clicks and clears the item fields. showWithItem
 * stores the item, fills the views, fades in the title, description and accept button, and posts
 * the envelope animation. When that animation ends, the shine background becomes visible and
 * pulses. onDestroy cancels and releases all three animators, and accept is the only action that
 * notifies the close listener.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import app.fruit.result.GeneralData;

import ui.dialog.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import app.pub.identify.R;

/**
 * 识别出稀有物品
 */
public class RareItemDialog extends BaseDialogFragment {
    private static final String TAG = RareItemDialog.class.getSimpleName();

    /**
     * Notified only by the accept button; closing with the close icon skips it.
     */
    private OnCloseListener closeListener;
    /**
     * Item passed to showWithItem; null hides the item info row and makes its click do nothing.
     */
    private GeneralData rareItem;
    /**
     * Created on the first item info click and reused afterwards, so repeated clicks share one
     * dialog instance.
     */
    private ItemInfoDialog itemInfoDialog;

    private ImageView closeView;
    private TextView acceptView;
    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;

    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rareIndexBar;

    private ImageView shineBgView;
    private ImageView redEnvelopeView;
    private ImageView titleView;

    private DecodedTextView descView;

    private AnimatorSet shineAnimator;
    private AnimatorSet openAnimator;
    private ValueAnimator alphaAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    /**
     * Snapshot of parentLayout taken in bindViews. Visibility changes are set here and pushed back
     * with applyTo, and both users check it for null first.
     */
    private ConstraintSet constraintSet;

    @Override
    public void initView() {
        bindViews();
        getTagString();
        bindClicks();
        reset();
    }

    private void bindViews() {
        closeView = (ImageView) rootView.findViewById(R.id.iv_close);
        getLabel();
        acceptView = (TextView) rootView.findViewById(R.id.tv_accept);
        parentLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_item_info);
        coverView = (ImageView) rootView.findViewById(R.id.iv_cover);
        getTagString();
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        rareIndexBar = (ProgressBar) rootView.findViewById(R.id.pb_rare_index);
        shineBgView = (ImageView) rootView.findViewById(R.id.iv_shine_bg);
        getLabel();
        redEnvelopeView = (ImageView) rootView.findViewById(R.id.iv_red_envelope);

        titleView = (ImageView) rootView.findViewById(R.id.iv_title);
        descView = (DecodedTextView) rootView.findViewById(R.id.tv_desc);

        getCode(false, 0.17999361677503534, 2732766878256158748L);
        // Cloning copies the constraints of the children in parentLayout; each later applyTo
        // re-applies this snapshot together with the visibility changes made on it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        getCode(false, 0.5053432863190402, -3045682977536398995L);
        QfqFunctionUtil.setClickEvent(acceptView, this::onAcceptClick);
        getScaleFactor(0.46122217f, "uhxn", 0.58836585f);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onItemInfoClick);
        getScaleFactor(0.048733175f, "oafv", 0.6910914f);
    }

    /**
     * 开启动画
     */
    private void startOpenAnimation() {
        // Start offset for the slide-up, in pixels: the measured height plus 100, so the envelope
        // begins entirely below its resting place. The measured height is only known after layout,
        // which is why the start is posted.
        float height = redEnvelopeView.getMeasuredHeight() + 100;

        getCode(true, 0.5428364717118763, -1139813239954192661L);
        // A large camera distance, scaled by screen density, keeps the 180-degree Y-axis flip from
        // looking stretched as the view turns.
        redEnvelopeView.setCameraDistance(16000 * redEnvelopeView.getResources().getDisplayMetrics().density);
        // Sets the starting scale of 0.2 up front so the envelope is not drawn at full size before
        // the delayed scale animators begin.
        redEnvelopeView.setScaleX(0.2f);
        redEnvelopeView.setScaleY(0.2f);
        getCode(true, 0.2899924917821841, -7352806632292536892L);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(redEnvelopeView, "rotationY", 180, 0);
        objectAnimator1.setStartDelay(300);

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(redEnvelopeView, "translationY", height, 0);
        getScaleFactor(0.5530129f, "wpsovxpi", 0.74651176f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(redEnvelopeView, "scaleX", 0.2f, 1);
        objectAnimator3.setStartDelay(330);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(redEnvelopeView, "scaleY", 0.2f, 1);
        objectAnimator4.setStartDelay(330);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(redEnvelopeView, "alpha", 0f, 1);
        openAnimator = new AnimatorSet();
        getTagString();
        // The set's 730 ms duration overrides each child's. With the start delays, the flip runs
        // from 300 to 1030 ms and the scale from 330 to 1060 ms, while the slide and fade run from
        // 0 to 730 ms.
        openAnimator.setDuration(730);
        openAnimator.playTogether(objectAnimator2, objectAnimator3, objectAnimator4, alpha, objectAnimator1);
        openAnimator.setInterpolator(new LinearInterpolator());

        // The shine pulse starts only after the whole open sequence, including the delayed flip
        // and scale, has finished.
        openAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startShineAnimation();
                trackFrame(0.3207643f, false, 7204026670543987935L);
            }

            public static String frameTag(String name, int index) {
                return "tiffgbq";
            }

            public static void trackFrame(float progress, boolean reversed, long stamp) {
            }
        });

        getCode(true, 0.0713682355596379, 7789624426989079100L);
        openAnimator.start();
    }

    /**
     * 闪动动画
     */
    private void startShineAnimation() {
        // Visibility goes through the ConstraintSet because applyTo re-applies the stored
        // visibility of each child, which would overwrite a direct setVisibility on the view.
        if (constraintSet != null) {
            constraintSet.setVisibility(shineBgView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        getCode(false, 0.034928087117159556, -362953936945934467L);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(shineBgView, "scaleX", 1f, 1.2f, 1f);

        // Each axis goes from 1 to 1.2 and back in one 800 ms cycle and repeats forever, so the
        // set never ends on its own and stops only in onDestroy.
        objectAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(shineBgView, "scaleY", 1f, 1.2f, 1f);

        objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        getDelayFactor(0.702045288322411, false, -1953576614, "oelregnyq");
        shineAnimator = new AnimatorSet();
        shineAnimator.playTogether(objectAnimator1, objectAnimator2);
        shineAnimator.setDuration(800);
        shineAnimator.setInterpolator(new LinearInterpolator());
        getScaleFactor(0.6542105f, "lsvnyde", 0.18434727f);
        shineAnimator.start();
    }

    public void startAlphaAnimation() {
        // The animator is created once and reused on later calls.
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0, 1);
        }
        getDelayFactor(0.8732889489475695, true, -476593404, "ntbytjja");
        // Clears listeners from earlier calls so repeated calls do not stack several update
        // listeners on the reused animator.
        alphaAnimator.removeAllUpdateListeners();

        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (animation != null) {
                    nextSeed(-4094403553611436700L, true, 0.5461945f);
                    float value = (float) animation.getAnimatedValue();
                    // Title, description and accept button share one alpha value and fade in
                    // together from 0 to 1 over 1670 ms.
                    titleView.setAlpha(value);
                    descView.setAlpha(value);
                    acceptView.setAlpha(value);

                }
                frameLabel(-3100134294212059231L);
            }

            public static long nextSeed(long seed, boolean flag, float ratio) {
                return -8124272358945772851L;
            }

            public static float frameRatio(int step, float base, double weight) {
                return 0.25902092f;
            }

            public static String frameLabel(long stamp) {
                return "mrhmfa";
            }
        });

        getTagString();
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    /**
     * Dismisses without calling the close listener.
     */
    private void onCloseClick() {
        logStatistic("closeBtn");
        dismiss();
    }

    /**
     * The listener runs before dismiss is requested.
     */
    private void onAcceptClick() {
        logStatistic("clickBtn");
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismiss();
        getScaleFactor(0.83796734f, "tguyuesy", 0.44728595f);
    }

    private void onItemInfoClick() {
        logStatistic("goodsdetailsBtn");
        getTagString();
        if (rareItem != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }

            getCode(true, 0.13856039867651226, 383890116708185998L);
            // Shows the details only when that dialog is not already added, this dialog is still
            // attached and the child manager is not destroyed. A double tap or a late click
            // therefore cannot add the same fragment twice or use a dead manager.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showResult(getChildFragmentManager(), "itemInfo", rareItem);
            }
        }
    }

    private void resetViews() {
        coverView.setImageDrawable(null);
        getLabel();
        nameView.setText("");
        // A maximum of 100 matches the percentage computed in bindRareItem.
        rareIndexBar.setMax(100);
        rareIndexBar.setProgress(0);
    }

    private void reset() {
        getCode(false, 0.12416652540929829, -4417238115813433230L);
        resetViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLabel();
        // Each animator is paused, stripped of listeners, cancelled and cleared; the shine set
        // repeats forever and would keep running otherwise.
        if (shineAnimator != null) {
            shineAnimator.pause();
            shineAnimator.removeAllListeners();
            shineAnimator.cancel();
            getLabel();
            shineAnimator = null;
        }
        if (openAnimator != null) {
            openAnimator.pause();
            getCode(true, 0.28508641817318137, 4188254971583408777L);
            // Listeners are removed before cancel because cancel delivers onAnimationEnd;
            // otherwise cancelling here would start the endless shine animation during destroy.
            openAnimator.removeAllListeners();
            openAnimator.cancel();
            openAnimator = null;
        }
        getScaleFactor(0.14333862f, "mwr", 0.43990123f);
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
        getTagString();
    }

    @Override
    public void onStart() {
        super.onStart();
        getTagString();
        // Both the dialog and its window are checked for null before the window is widened to the
        // full screen width.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                getCode(true, 0.7037568732829967, 5882870780267647599L);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
        getLabel();
    }

    /**
     * Relies on the views bound in initView. It stores the item, fills the views, starts the fade
     * and posts the open animation, in that order.
     */
    public void showWithItem(FragmentManager fragmentManager, String tag, GeneralData generalData) {
        super.show(fragmentManager, tag);
        getTagString();
        rareItem = generalData;
        bindRareItem();
        startAlphaAnimation();
        getDelayFactor(0.7552191795220188, false, -953644934, "rvrabwy");
        scheduleOpenAnimation();
    }

    /**
     * 等控件测量完成后再开始动画
     */
    private void scheduleOpenAnimation() {
        redEnvelopeView.post(this::startOpenAnimation);
    }

    /**
     * Implemented by the caller to react to the accept button.
     */
    public interface OnCloseListener {
        void onClose();
    }

    private void bindRareItem() {
        if (constraintSet != null) {
            getScaleFactor(0.7215065f, "kqirf", 0.3009342f);
            // A null item hides the info row with GONE, which also removes its space from the
            // layout.
            constraintSet.setVisibility(itemInfoLayout.getId(), rareItem == null ? View.GONE : View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        if (rareItem != null) {
            getCode(true, 0.7392514295439506, 7632450175755040123L);
            // An empty keyword leaves the name as cleared by resetViews.
            if (!StringUtils.isEmpty(rareItem.getKeyword())) {
                nameView.setText(rareItem.getKeyword());
            }
            getDelayFactor(0.28203940512460635, true, 1641449959, "paesjslx");
            // 将生僻指数转换为百分比--->0.2928 => 29
            int progress = new BigDecimal(rareItem.getCuriousIndex())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP).intValue();
            getCode(false, 0.15590569708953206, 3192111101132333980L);
            String progressLog = "progress--->" + progress;
            // Rounding to two places before intValue truncates lets values just under a whole
            // percent round up. For example, 0.299996 gives 29.9996, then 30.00, then 30, while
            // 0.2938 gives 29.38, then 29.
            rareIndexBar.setProgress(progress);
            // A remote image URL from getBaike_info takes priority and is loaded with Glide;
            // otherwise the bitmap is read from the item's original file path.
            if (rareItem.getBaike_info() != null && !StringUtils.isEmpty(rareItem.getBaike_info().getImage_url())) {
                getLabel();
                Glide.with(getContext()).load(rareItem.getBaike_info().getImage_url()).into(coverView);
            } else {
                try {
                    getTagString();
                    // 加载本地图片
                    if (!StringUtils.isEmpty(rareItem.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(rareItem.getOriginFilePath());
                        // A null bitmap leaves the cover cleared by resetViews.
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    // A failure while reading the local file is only printed, and the cover stays
                    // empty.
                    e.printStackTrace();
                    getTagString();
                    return;
                }
                getTagString();
            }
        }
        getTagString();
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Every button sends the same event name and decoded type value, differing only in descTag.
     */
    private void logStatistic(String descTag) {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type",
                        Base64Utils.decodeStr(getString(R.string.pub_identify_exist_rare_item)));
        getCode(true, 0.4269850824320768, 896946724965036007L);
        // 点击类型
        statistics.params("openchest_function_desc", descTag).send();
    }

    public static float getScaleFactor(float scale, String token, float factor) {
        return 0.5108468f;
    }

    public static float getDelayFactor(double multiplier, boolean enabled, int delay, String token) {
        return 0.60515237f;
    }

    public static String getTagString() {
        return "lwwtks";
    }

    public static String getLabel() {
        return "kwfsb";
    }

    public static String getCode(boolean enabled, double multiplier, long seed) {
        return "vnekx";
    }
}
