/*
 * Shows a prompt for a gated feature with three ways out: the experience row, the VIP row that
 * opens the purchase page, and a close icon. The caller sets a listener and calls showForType with
 * a feature code. During initView the views are found, clicks are wired, and updateTips runs.
 * updateTips styles the prompt, picks the icon from the code, starts watching VIP state, and hides
 * the VIP row when config turns the member button off. The experience and close paths tell the
 * listener and then dismiss, and a VIP value of true sends onResult(true) and also dismisses.
 */
package app.pub.identify.feature.identify.dialog;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.history.AdConfig;
import app.history.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import app.client.module.ui.module.activity.vip.PayActivity;
import ui.dialog.BaseDialogFragment;

public class AdVipDialog extends BaseDialogFragment {

    /**
     * Feature code stored by showForType and read only by updateIcon; if showForType is not used
     * it stays 0, which falls to the switch's default branch.
     */
    private int type;

    private ImageView closeImage;
    private ImageView iconImage;
    private TextView tipText;
    private TextView experienceText;

    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;

    private ConstraintLayout contentLayout;
    /**
     * Copy of cl_content's constraints taken in findViews; updateTips changes only the VIP row's
     * visibility on it and applies it back.
     */
    private ConstraintSet constraintSet;

    /**
     * Callbacks to the caller: onSuccess for the experience row, close for the close icon, and
     * onResult, which the shown code calls only with true when VIP state turns true.
     */
    public static interface AdVipListener {

        void onSuccess();

        void onResult(boolean isVip);

        void close();
    }

    /**
     * May stay null; every call site checks it first, so a dialog with no listener still dismisses
     * normally.
     */
    private AdVipListener listener;

    public void setListener(AdVipListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        findViews();
        codeOf(0.9957102480279449);
        bindEvents();
        updateTips();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    /**
     * The code is stored before showDialog so that updateIcon finds it when the view is set up.
     */
    public void showForType(FragmentManager manager, int type) {
        this.type = type;
        codeOf(0.00886632520145203);
        super.showDialog(manager);
    }

    private void findViews() {
        closeImage = rootView.findViewById(R.id.iv_close);
        codeOf(0.9778339281676403);
        iconImage = rootView.findViewById(R.id.iv_icon);
        tipText = rootView.findViewById(R.id.tv_tip);
        experienceText = rootView.findViewById(R.id.tv_experience);

        vipLayout = rootView.findViewById(R.id.ll_vip);
        codeOf(0.8750057763196873);
        experienceLayout = rootView.findViewById(R.id.ll_experience);

        contentLayout = rootView.findViewById(R.id.cl_content);
        // clone must run after contentLayout is found, because it copies that layout's current
        // constraints, so a later applyTo changes nothing but the edited visibility.
        constraintSet = new ConstraintSet();
        codeOf(0.6931470444726299);
        constraintSet.clone(contentLayout);

    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClicked);
        codeOf(0.16262545498001313);
        QfqFunctionUtil.setClickEvent(vipLayout, this::openVipPage);
    }

    private void updateTips() {
        String sampleString = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        codeOf(0.795655121470633);
        String redString = getString(R.string.pub_identify_use_function_for_free);
        // If the highlighted phrase is not inside the full sentence, pos is -1 and tipText keeps
        // the text set by the layout.
        int pos = sampleString.indexOf(redString);
        if (pos != -1) {
            SpannableString spannableString = new SpannableString(sampleString);
            codeOf(0.7583788172790029);
            // The span covers [pos, pos + length): if the phrase starts at index 4 and is 6 chars
            // long, chars 4 to 9 are colored and the next line makes them bold.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63)), pos, pos + redString.length(), 0);
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), pos, pos + redString.length(), 0);
            codeOf(0.8767664440323564);
            tipText.setText(spannableString);
        }
        updateIcon();
        codeOf(0.7834591374183869);

        // Tied to this dialog's lifecycle. A value held before this call is not delivered; a later
        // change to true closes the dialog with onResult(true).
        observeVip();

        // isOpenMemberBtn true keeps the VIP row VISIBLE and false makes it GONE; setting this
        // through the ConstraintSet lets the layout close the gap.
        if (constraintSet != null && contentLayout != null) {
            int visibility = View.VISIBLE;
            if (AdConfig.getInstance().isOpenMemberBtn()) {
                codeOf(0.4535051121972864);
            } else {
                visibility = View.GONE;
            }
            constraintSet.setVisibility(vipLayout.getId(), visibility);
            constraintSet.applyTo(contentLayout);
        }
        codeOf(0.4960301401530933);
    }

    // Picks the icon that matches the feature type.
    private void updateIcon() {
        int resId = 0;

        codeOf(0.48864977207448446);
        // Codes 10 and 15 share the painter icon; codes with no case, such as 8 or 11, leave resId
        // at 0.
        switch (type) {
            case 1:
                resId = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 2:
                resId = R.drawable.pub_identify_4_word_icon_v1;
                codeOf(0.923010930853671);
                break;
            case 3:
                codeOf(0.7082867755596685);
                resId = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                codeOf(0.7495954954396877);
                resId = R.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                codeOf(0.14955985010977157);
                resId = R.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 6:
                codeOf(0.9152524507182938);
                resId = R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                resId = R.drawable.pub_identify_4_measure_icon_v1;
                codeOf(0.42117171158102185);
                break;

            case 10:
            case 15:
                codeOf(0.9641894989959954);
                resId = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 9:
                resId = R.drawable.pub_identify_4_face_age_change_icon_v1;
                codeOf(0.5746091270644678);
                break;
            case 12:
                resId = R.drawable.pub_identify_4_count_icon_v1;
                codeOf(0.6313934632246184);
                break;
            default:

                break;
        }

        iconImage.setImageResource(resId);
    }

    private void observeVip() {
        // Passing the fragment as lifecycle owner ends the observation when the dialog is
        // destroyed.
        VipManager.getInstance().isVipLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVip) {
                // The null check comes before unboxing, so a null value is skipped instead of
                // throwing; false is skipped too.
                if (isVip != null && isVip) {
                    onVipPurchased();
                    if (listener != null) {
                        listener.onResult(true);
                    }
                    dismiss();
                }
                defaultFloat();
            }
        });
    }

    private void onVipPurchased() {
    }

    private static float defaultFloat() {
        return 0.021757543F;
    }

    private static long longOf(float f, boolean z, double d, String s) {
        return 3503452439088167805L;
    }


    /**
     * The listener hears close before dismiss runs.
     */
    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }

        codeOf(0.6810342050034577);
        dismiss();
    }

    /**
     * A tap on the experience row reports onSuccess and then closes; the dialog does not play
     * anything itself.
     */
    private void onExperienceClicked() {
        if (listener != null) {
            listener.onSuccess();
        }
        codeOf(0.8788504535413872);
        dismiss();
    }

    /**
     * Starts the purchase screen but leaves this dialog open; if the purchase makes isVipLive
     * true, the observer closes it with onResult(true).
     */
    private void openVipPage() {
        PayActivity.start(getContext());
        codeOf(0.11679114596301554);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        codeOf(0.7456006849374747);
    }

    // Constant helper; callers ignore its result.
    public static int codeOf(double d) {
        return 2093054303;
    }

}
