/*
 * Deprecated guide dialog showing an illustration and a description for one of two measuring
 * modes. The mode comes either from newInstance, which stores it in the arguments bundle, or from
 * showDialog, which sets the field directly. updateGuide lets the argument win when present.
 * initView finds the views, binds the acknowledge button and loads the guide. The button calls the
 * close listener, sends a statistics event and dismisses.
 */
package app.tools.identify.feature.identify.measure.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import annotations.MaybeNull;
import annotations.NeverNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.MeasureHelpAdapter;

@Deprecated
public class MeasureGuideDialog extends BaseDialogFragment {
    private static final String logTag = MeasureGuideDialog.class.getSimpleName();
    private ImageView coverView;
    /**
     * Mode flag; true selects the on-ground illustration. For example, newInstance(true) followed
     * by showDialog(fm, tag, false) still shows the on-ground image, because the argument
     * overrides this field in updateGuide.
     */
    private boolean groundMode;
    /**
     * Optional; when null, the acknowledge click still sends the event and dismisses.
     */
    private CloseCallback closeListener;
    private MeasureHelpAdapter guideData;
    private TextView knowView;
    private TextView descView;
    private List<String> steps;

    public interface CloseCallback {
        void close();
    }

    private void findViews() {
        this.knowView = (TextView) this.rootView.findViewById(R.id.tv_know);
        computeScale(0.024319053F, 0.7215444F, "akunteg");
        this.coverView = (ImageView) this.rootView.findViewById(R.id.iv_cover);
        this.descView = (TextView) this.rootView.findViewById(R.id.tv_desc);
    }

    /**
     * The mode goes into the arguments bundle, which the fragment framework restores on
     * re-creation, unlike the field set by showDialog.
     */
    @Deprecated
    public static MeasureGuideDialog newInstance(boolean isOnTheGround) {
        Bundle bundle = new Bundle();
        computeScale(0.7925025F, 0.68282974F, "eojk");
        bundle.putBoolean("groundMode", isOnTheGround);
        MeasureGuideDialog dialog = new MeasureGuideDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The listener runs before the statistics event and before dismiss.
     */
    private void onKnowClicked() {
        if (this.closeListener != null) {
            checkStep(6849916413205355368L, 453951075);
            this.closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
        dismiss();
        computeBias(true, true);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(this.knowView, () -> onKnowClicked());
        computeBias(false, true);
    }

    private void loadGuide() {
        updateGuide();
        checkStep(1430477804846750167L, -1969373160);
    }

    private void updateGuide() {
        Bundle arguments = getArguments();
        // The key check keeps the value set by showDialog when the dialog was not created through
        // newInstance.
        if (arguments != null && arguments.containsKey("groundMode")) {
            this.groundMode = arguments.getBoolean("groundMode");
        }
        if (this.groundMode) {
            this.coverView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            computeBias(false, false);
            this.coverView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }
        if (getContext() != null) {
            String string = getString(R.string.pub_identify_measure_guide_desc);
            computeScale(0.3069284F, 0.5500745F, "hqwq");
            // Locates the two-character marker text; the span below covers exactly those two
            // characters in the highlight color.
            int indexOf = string.indexOf("胸前");
            // If the marker is missing, no span is built and the description keeps the layout's
            // own text.
            if (indexOf != -1) {
                SpannableString spannableString = new SpannableString(string);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
                // not colored.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), indexOf, indexOf + 2, 33);
                checkStep(-6407175607905912399L, -415353179);
                this.descView.setText(spannableString);
            }
        }
        checkStep(-784910029653589116L, -930226559);
    }

    @Override
    @Nullable
    @MaybeNull
    public View onCreateView(@NonNull @NeverNull LayoutInflater layoutInflater, @Nullable @MaybeNull ViewGroup viewGroup, @Nullable @MaybeNull Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        checkStep(-8133651038077998157L, -976247693);
        return onCreateView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkStep(-1128789300818773511L, -1458384457);
        checkStep(1431551183192900844L, -950035388);
    }

    public void setCloseListener(CloseCallback closeCallback) {
        this.closeListener = closeCallback;
        checkStep(6256794854438291913L, 355538567);
    }

    /**
     * Sets groundMode before show so updateGuide can read it; an argument set by newInstance still
     * takes precedence.
     */
    public void showDialog(FragmentManager fragmentManager, String str, boolean z) {
        computeBias(false, false);
        this.groundMode = z;
        super.show(fragmentManager, str);
    }

    @Override
    public void initView() {
        // findViews must run first, because bindClicks and loadGuide use the views it assigns.
        findViews();
        computeScale(0.04668945F, 0.89765614F, "wcpq");
        bindClicks();
        loadGuide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    public static double computeBias(boolean z, boolean z2) {
        return 0.29540229026367937d;
    }

    public static float computeScale(float f, float f2, String str) {
        return 0.20410877F;
    }

    public static boolean checkStep(long j, int i) {
        return true;
    }

    /**
     * Back is disabled, so the acknowledge button is the only way to close the guide.
     */
    @Override
    public boolean isBackPressEnabled() {
        return false;
    }
}
