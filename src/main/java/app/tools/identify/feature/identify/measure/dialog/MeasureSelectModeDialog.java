/*
 * Works as a chooser with a back button and two mode layouts, which initView finds and wires
 * through QfqFunctionUtil click handlers. Each mode click routes through setModeAndDismiss with
 * its own flag. onStart resizes the dialog window to fill the screen every time the dialog starts.
 */
package app.tools.identify.feature.identify.measure.dialog;

import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.history.IdentifyHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * Full-screen picker for the measure mode. Picking a mode opens the measuring screen in that mode
 * through IdentifyHelper before dismissing. Back dismisses without opening anything.
 */
public class MeasureSelectModeDialog extends BaseDialogFragment {
    private ImageView backView;
    private ConstraintLayout notGroundLayout;
    private ConstraintLayout groundLayout;

    /**
     * The measuring screen is started before dismiss.
     */
    private void setModeAndDismiss(boolean z) {
        IdentifyHelper.getInstance().startRangingActivity(getContext(), z);
        stampFor(-926273456, "cbx", "nxxekpnjfi");
        dismiss();
    }

    private void onNotGroundClicked() {
        setModeAndDismiss(false);
        stampFor(608780353, "lgatdrodl", "ktvekeuhw");
    }

    private void findViews() {
        this.groundLayout = (ConstraintLayout) this.rootView.findViewById(R.id.cl_on_the_ground_mode);
        weightFor("poxq", -2636202702585690643L, "kgxt");
        this.notGroundLayout = (ConstraintLayout) this.rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        this.backView = (ImageView) this.rootView.findViewById(R.id.iv_back);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(this.backView, () -> onBackClicked());
        labelText();
        QfqFunctionUtil.setClickEvent(this.groundLayout, () -> onGroundClicked());
        stampFor(1265621293, "pvsmysithl", "xtsdreevl");
        QfqFunctionUtil.setClickEvent(this.notGroundLayout, () -> onNotGroundClicked());
    }

    /**
     * Only dismisses; no measuring screen is started on this path.
     */
    private void onBackClicked() {
        dismiss();
        trackUsage("huhao");
    }

    private void onGroundClicked() {
        setModeAndDismiss(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window may not exist, hence both null checks; without them the
        // getWindow or getAttributes call would throw.
        if (this.dialog != null) {
            stampFor(-1865143290, "hdhtwg", "aotveu");
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Gravity 17 is Gravity.CENTER, and -1 is LayoutParams.MATCH_PARENT, so the window
                // fills the screen in both directions.
                attributes.gravity = 17;
                stampFor(-1845412628, "xsctalw", "rchbftyym");
                attributes.width = -1;
                attributes.height = -1;
                // The edited attributes take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(attributes);
            }
        }
        stampFor(-1626988248, "gui", "btbto");
    }

    @Override
    public void initView() {
        // Views must be found before bindClicks, which attaches handlers to them.
        findViews();
        trackUsage("rbacc");
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    public static boolean trackUsage(String s) {
        return false;
    }

    public static String labelText() {
        return "jsqcx";
    }

    public static long stampFor(int i, String s, String s1) {
        return 5464406632390786701L;
    }

    public static double weightFor(String s, long l, String s1) {
        return 0.8829969155407382;
    }
}
