/*
 * Shows a tip before a feature is used, counts down a few seconds, then plays a rewarded video and
 * reports the outcome through AdTipCallback. showForType stores the feature type before the base
 * class shows the dialog. initView then finds the views, wires the two buttons and calls
 * updateContent, which maps the type to storage keys, a feature name and two ad cache keys. The
 * countdown runs from onResume until onPause or dismissal, and remainingMillis carries the time
 * left across a pause. Choosing "think again" reports onThinkAgain and closes without the video.
 */
package app.pub.identify.feature.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.popup.PopupBuilder;

import app.ads2.AdCallbacks;

import app.share.api.ServiceManager;

import annotations.NonNull2;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class AdTipDialog extends BaseDialogFragment {

    private static final String TAG = AdTipDialog.class.getSimpleName();

    private ImageView closeIcon;             // 关闭图标
    private TextView thinkAgainButton;       // “再想一想”按钮
    private TextView countdownText;          // 倒计时文本
    private TextView tipContentText;         // 提示内容文本
    /**
     * -1 matches no case in updateContent, so a dialog shown without showForType dismisses itself
     * at once.
     */
    private int type = -1;                   // 功能类型
    private String numberOfUseKey;           // 使用次数的key
    private String firstUnlockKey;           // 首次永久解锁的key
    private CountDownTimer countDownTimer;   // 倒计时器
    private long remainingMillis;            // 剩余倒计时毫秒
    private String tipText;                  // 提示文本（具体功能名称）
    private AdTipCallback callback;          // 回调接口
    /**
     * Countdown length in seconds; updateContent turns it into remainingMillis, so 2 s gives 2000
     * ms.
     */
    private int durationSeconds = 2;         // 持续秒数
    /**
     * Both ad keys stay null until updateContent matches a type; they are used to pre-cache ads
     * and to tell the popup which ads to show.
     */
    private String rewardKey = null;         // 奖励广告缓存key
    private String fullscreenKey = null;     // 全屏广告缓存key

    @Override
    public void initView() {
        initViews();                // 初始化视图
        initClicks();               // 初始化点击事件
        updateContent();            // 根据类型刷新内容
    }

    private void initClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);                   // 关闭点击
        QfqFunctionUtil.setClickEvent(thinkAgainButton, this::onThinkAgainClicked);       // 再想一想点击
    }

    /**
     * Fills the per-feature fields from type; grouped cases share one set of keys, e.g. types 3 to
     * 6 all use the picture keys, and 12, 1201, 1202 and 1203 all use the count keys.
     */
    private void updateContent() {
        // Cleared first so that a type with no case leaves it null and triggers the dismiss below.
        numberOfUseKey = null;
        switch (type) {
            case 1:     //识码
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                tipText = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            case 2:     //识字
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                tipText = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            case 3:
            case 4:
            case 5:
            case 6:     // 识图
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                tipText = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            case 7:   // 测距
                numberOfUseKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                tipText = getString(R.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                numberOfUseKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                tipText = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;

            case 9:
            case 10:
                numberOfUseKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                // Unlike the other cases, this feature name is read from its string resource and
                // passed through Base64Utils.decodeStr before use.
                tipText = Base64Utils.decodeStr(getString(R.string.pub_identify_gameplay_effects));
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
        }

        // No match means there is no feature to describe, so the dialog closes and the ad caching
        // and text steps are skipped.
        if (StringUtils.isEmpty(numberOfUseKey)) {
            dismiss();
            return;
        }

        // Ads are pre-cached only when the app service reports itself available and both cache
        // keys are set, so they can be ready when the countdown ends.
        if (ServiceManager.getAppService().isAvailable()) {
            if (!StringUtils.isEmpty(rewardKey) && !StringUtils.isEmpty(fullscreenKey)) {
                ServiceManager.getVideoService().cacheMixVideo(getActivity(), rewardKey, fullscreenKey); // 缓存广告
            }
        }


        String content = getString(R.string.pub_identify_common_ad_tip_2, tipText);
        SpannableString spannableString = new SpannableString(content);
        // lastIndexOf finds the last occurrence of the phrase; at -1 the text is shown unbolded,
        // otherwise the span end adds 6, the phrase's character count.
        int startIndex = content.lastIndexOf("免费体验3次");
        if (startIndex != -1) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);               // 加粗文字“免费体验3次”
            spannableString.setSpan(boldSpan, startIndex, startIndex + 6, 0); // 应用加粗
        }
        tipContentText.setText(spannableString);                             // 设置内容文本

        // Set to the full length each time content is built; startCountdown reads it when the
        // dialog resumes.
        remainingMillis = durationSeconds * 1000;
    }

    private void onCloseClicked() {
        dismiss();                         // 关闭弹窗
    }

    private void onThinkAgainClicked() {
        if (callback != null) {
            callback.onThinkAgain(type);   // 回调再想一想
        }
        dismiss();                         // 关闭弹窗
    }


    /**
     * Builds a new timer from remainingMillis with one-second ticks, so a resume after a pause
     * continues from the last saved value.
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds the seconds up: 1999 ms left shows 2 and 999 ms
                // shows 1, so 0 appears only in onFinish.
                countdownText.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), millisUntilFinished / 1000 + 1)); // 更新倒计时文本
                // Saved so that onPause can cancel the timer and onResume can restart it from this
                // point.
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                countdownText.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0)); // 置0

                // The popup is given both ad cache keys before the rewarded video is requested.
                PopupBuilder popupBuilder = new PopupBuilder(getActivity());
                popupBuilder.setMessageAndImage(rewardKey, fullscreenKey);
                // The loading indicator stays up until the video service answers in onResponse.
                showDefaultLoading();
                ServiceManager.getSplashService().showRewardVideo(popupBuilder, new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        // onReward is reported for either value of success, and the dialog closes
                        // afterwards.
                        dismissLoading();
                        if (callback != null) {
                            callback.onReward(type);
                        }
                        dismiss();
                    }
                });
            }
        };
        countDownTimer.start();      // 启动
    }

    @Override
    public void onPause() {
        // Cancelling and nulling the timer stops ticks while the dialog is hidden; remainingMillis
        // keeps the time left for onResume.
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling on dismiss also keeps onFinish from starting the video after the dialog is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从当前位置继续执行倒计时
        startCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;     // 返回布局
    }

    public void setCallback(AdTipCallback callback) {
        this.callback = callback;                          // 设置回调
    }

    public void showForType(FragmentManager manager, int type) {
        // Must be set before showDialog, because updateContent reads it when the views are built.
        this.type = type;                                  // 设置类型
        super.showDialog(manager);                         // 显示弹窗
    }

    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);  // 获取关闭图标
        tipContentText = rootView.findViewById(R.id.tv_tip_content); // 提示内容文本
        countdownText = rootView.findViewById(R.id.tv_tip);  // 倒计时文本
        thinkAgainButton = rootView.findViewById(R.id.tv_think_again); // 再想一想按钮
    }

    /**
     * onThinkAgain has an empty default, so implementers need only provide onReward.
     */
    public interface AdTipCallback {
        void onReward(int type);

        default void onThinkAgain(int type) {}
    }
}
