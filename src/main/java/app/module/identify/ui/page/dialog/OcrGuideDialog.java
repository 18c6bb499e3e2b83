/*
 * Shows a guide dialog built from a layout resource that closes when its experience text is
 * tapped; the class is marked deprecated.
 */
package app.module.identify.ui.page.dialog;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.identify.R;
import ui.dialog.BaseDialogFragment;

@Deprecated
public class OcrGuideDialog extends BaseDialogFragment {

    private void dismissDialog() {
        dismiss();
    }

    private TextView experienceText;

    private void findViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);

    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> dismissDialog());
    }

    @Override
    public void initView() {
        // The text view is looked up before the click is bound, since bindEvents uses the field.
        findViews();
        bindEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }
}
