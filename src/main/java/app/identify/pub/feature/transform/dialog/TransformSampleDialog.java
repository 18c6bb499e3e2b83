/*
 * Shows a sample animation for the transform type passed to showWithType, with try and close
 * buttons. The type picks which Lottie asset folder and JSON file load. Try calls the
 * ClosableCallback's close and then dismisses, while close only dismisses. The animation is
 * stopped and cleared on dismissal.
 */
package app.identify.pub.feature.transform.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import support.ClosableCallback;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.pub.R;
import ui.dialog.BaseDialogFragment;

/**
 * 变换示例弹窗
 */
public class TransformSampleDialog extends BaseDialogFragment {
    private LottieAnimationView lottieView;
    private TextView tryButton;
    private ImageView closeButton;
    private ClosableCallback listener;

    /**
     * Stays 0 until showWithType sets it before showing.
     */
    private int sampleType;

    public void setListener(ClosableCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    @Override
    public void initView() {
        bindViews();
        bindEvents();
        startAnimation();
    }

    private void startAnimation() {
        // 只有 9(年龄变化) 和 10(卡通) 有示例动画
        if (sampleType != 9 && sampleType != 10) {
            dismiss();
        }
        // Loading is deferred with post so it runs later on the UI thread, after initView returns.
        lottieView.post(() -> loadAnimation());
    }

    private void loadAnimation() {
        switch (sampleType) {
            case 9:
                // The image folder is set before the JSON so Lottie can resolve the animation's
                // image references from it.
                lottieView.setImageAssetsFolder("lottie/transform/change_age/images");
                lottieView.setAnimation("lottie/transform/change_age/data.json");
                break;
            case 10:
                lottieView.setImageAssetsFolder("lottie/transform/cartoon/images");
                lottieView.setAnimation("lottie/transform/cartoon/data.json");
                break;
        }
        lottieView.playAnimation();
    }

    private void onConfirmClicked() {
        if (listener != null) {
            // close is called before dismiss; with no callback set, the button simply closes the
            // dialog.
            listener.close();
        }
        dismiss();
    }

    private void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
        // Guarded because lottieView stays null until bindViews runs.
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.clearAnimation();
        }
    }

    private void bindViews() {

        lottieView = rootView.findViewById(R.id.lottie_view);
        tryButton = rootView.findViewById(R.id.tv_try);
        closeButton = rootView.findViewById(R.id.iv_close);
    }


    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tryButton, this::onConfirmClicked);
    }


    public void showWithType(FragmentManager fragmentManager, int transformType) {
        // Stored before showDialog so startAnimation and loadAnimation read the chosen type.
        this.sampleType = transformType;
        super.showDialog(fragmentManager);
    }

}
