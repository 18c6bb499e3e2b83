/*
 * Confirms an export by showing its path in a message built from a string resource, and closes
 * when the OK button is tapped. showWithPath stores the path before calling show, so initView,
 * which runs when the view is built, can fill in the text. A null or empty path leaves the text
 * blank.
 */
package app.module.identify.ui.page.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.identify.R;
import ui.dialog.BaseDialogFragment;

public class OcrExportSuccessDialog extends BaseDialogFragment {

    private TextView contentText;
    private TextView okButton;

    private String exportPath;

    private void dismissDialog() {
        dismiss();
    }

    private void showContent() {
        if (!StringUtils.isEmpty(exportPath)) {
            String value = String.format(getString(R.string.pub_identify_ocr_export_success_content), exportPath);
            contentText.setText(value);
        } else {
            contentText.setText("");
        }
    }

    private void findViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        okButton = rootView.findViewById(R.id.tv_ok);

    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(okButton, () -> dismissDialog());
    }

    public void showWithPath(FragmentManager manager, String tag, String exportPath) {
        this.exportPath = exportPath;
        super.show(manager, tag);
    }

    @Override
    public void initView() {
        // Views must be found before events are bound and content is shown, since both of those
        // steps use the fields.
        findViews();
        bindEvents();
        showContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }
}
