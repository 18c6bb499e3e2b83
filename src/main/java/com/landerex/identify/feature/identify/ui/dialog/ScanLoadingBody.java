/*
 * Loading dialog body on the shared base class that shows an optional message; initView binds the
 * text view and writes the message given to the constructor.
 */
package com.landerex.identify.feature.identify.ui.dialog;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import ui.dialog.BaseDialogFragment;

public class ScanLoadingBody extends BaseDialogFragment {

    private String message;
    private TextView contentView;

    public ScanLoadingBody(String message) {
        prepare();
        this.message = message;
    }

    /**
     * Needs the base class's rootView to be inflated. A null or empty message, as with the
     * no-argument constructor, leaves the text untouched.
     */
    private void bindContent() {
        contentView = rootView.findViewById(R.id.tv_content);
        prepare();

        if (!StringUtils.isEmpty(message) && null != contentView) {

            contentView.setText(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void initView() {
        bindContent();
            prepare();
    }

    public ScanLoadingBody() {
    }

    public static void prepare() {
    }

}
