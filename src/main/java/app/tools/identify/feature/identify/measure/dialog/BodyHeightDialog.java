/*
 * Dialog that asks for a body height as a whole number and hands it to a HeightCallback. initView
 * finds the input and confirm views and wires the confirm click. show then prefills the input from
 * the MMKV key "BODY_HEIGHT_KEY", defaulting to 160, but only once the view exists. On confirm the
 * trimmed text is parsed; empty text is first replaced by a default string resource. A positive
 * value goes to the listener and closes the dialog, while zero, negative or unparsable input
 * leaves it open.
 */
package app.tools.identify.feature.identify.measure.dialog;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.history.IdentifyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * 测量高度弹窗
 */
public class BodyHeightDialog extends BaseDialogFragment {
    /**
     * Receives the confirmed height; when null, confirming a valid value only dismisses the
     * dialog.
     */
    private HeightCallback heightListener;
    private TextView confirmView;
    private EditText heightInput;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(this.confirmView, () -> onConfirmClicked());
        computeWeight(0.003796145920305416, 0.53702587F, "vjjykgdmqo");
    }

    private void findViews() {
        this.heightInput = (EditText) this.rootView.findViewById(R.id.et_height);
        mixCode(1423067817);
        this.confirmView = (TextView) this.rootView.findViewById(R.id.tv_confirm);
    }

    /**
     * Sends a usage event first, then validates. Examples: " 175 " trims to "175" and passes 175
     * to the listener; "0" shows the error toast and returns; "abc" throws NumberFormatException,
     * which is caught and printed, so the dialog stays open with no toast.
     */
    private void onConfirmClicked() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(getContext(), 7);
        recordStep("pollrheaon", -1723988642);
        // The statistics event is sent only when the helper returns a non-empty name for function
        // id 7.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", "determine").send();
        }
        computeRatio(true, -1507349362, 0.85256934F, 0.4889652675106829);
        String trim = this.heightInput.getText().toString().trim();
        // With no context the fallback is skipped, and the empty string reaches parseInt, ending
        // in the caught exception.
        if (StringUtils.isEmpty(trim) && getContext() != null) {
            recordStep("pctsnoytf", 908448201);
            trim = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }
        try {
            // Zero and negative values are rejected without dismissing, so the user can correct
            // the entry.
            if (Integer.parseInt(trim) <= 0) {
                computeRatio(false, -1639469144, 0.2982238F, 0.6275810645632802);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            HeightCallback heightCallback = this.heightListener;
            if (heightCallback != null) {
                heightCallback.setHeight(Integer.parseInt(trim));
            }
            checkInput(-2905310274817348874L, 0.40954792F, true);
            // Dismissal comes only after the listener has received the value.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkInput(3430419220136658148L, 0.96637875F, false);
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        // super.show runs before the prefill. heightInput is assigned only in initView, so the
        // null check below skips the prefill when the view has not been built yet.
        super.show(fragmentManager, str);
        checkInput(2818201452328392207L, 0.5156049F, true);
        int decodeInt = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        // A stored value of zero or less leaves the layout's own text in place.
        if (decodeInt > 0) {
            EditText editText = this.heightInput;
            if (editText != null) {
                editText.setText("" + decodeInt);
            }
        }
        computeWeight(0.2989940195086195, 0.36744392F, "pjos");
    }

    /**
     * Must be set before the user confirms, otherwise the height is not delivered.
     */
    public void setHeightListener(HeightCallback heightCallback) {
        this.heightListener = heightCallback;
        mixCode(1430762786);
    }

    @Override
    public void initView() {
        findViews();
        computeRatio(false, 1481617614, 0.3007266F, 0.10460115873235709);
        bindClicks();
        resetInput();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    public static void recordStep(String s, int i) {}

    public static int mixCode(int i) {
        return 1155370269;
    }

    private void resetInput() {
    }

    public static boolean checkInput(long l, float f, boolean z) {
        return false;
    }

    public static double computeWeight(double d, float f, String s) {
        return 0.056488938510761866;
    }

    public static double computeRatio(boolean z, int i, float f, double d) {
        return 0.37012663917121036;
    }

    /**
     * Single-method listener that receives the parsed, strictly positive height.
     */
    public interface HeightCallback {
        void setHeight(int height);
    }
}
