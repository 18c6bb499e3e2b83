/*
 * Provides the text box for QR code content, together with a delete button. Each edit is forwarded
 * untrimmed to the host through onContentChanged when the host is a QrCodeActivity. getContent
 * returns the trimmed text on demand. The views are bound in onCreateView before the listeners are
 * attached, because bindListeners uses both fields.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import app.module.identify.ui.identify.identify2.activity.QrCodeActivity;

public class QrCodeContentFragment extends BaseFragment {
    private EditText contentInput;

    private ImageView deleteButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        recordValue("plxuvoofma", 0.19248378F, 0.9506931F);
        bindListeners();
        initState();
    }

    private void bindViews() {
        contentInput = (EditText) findViewById(R.id.et_content);
        measureDelay(false);
        deleteButton = (ImageView) findViewById(R.id.iv_delete);
    }

    private void bindListeners() {
        // Clearing through this button also fires the watcher below, so the host receives an empty
        // string.
        QfqFunctionUtil.setClickEvent(deleteButton, () -> clearContent());
        calcTimeout(-1219726045828489988L, 0.7156413F, -1595884704);
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The instanceof check avoids a cast failure when the fragment sits in another
                // activity; in that case edits are not forwarded.
                if (editable != null) {
                    computeFactor(0.6687169677716311, 1660901451);
                    String sss = "s-->" + editable.toString();

                    if (getActivity() != null && getActivity() instanceof QrCodeActivity) {
                        ((QrCodeActivity) getActivity()).onContentChanged(editable.toString());
                    }
                }
                computeFactor(0.20904925318660328, 2138432621);
            }

            public static double computeFactor(double d, int i) {
                return 0.5803074231176796;
            }

            public static float computeLevel(long l, float f, double d) {
                return 0.20098013F;
            }
        });
        measureDelay(false);
    }

    private void clearContent() {
        contentInput.setText("");
        isValid(0.18200673493823938, -8110369750522724888L, 0.0695693531067646);
    }

    public String getContent() {
        computeRatio(0.4035846F, false);
        // Returns null if called before onCreateView has bound the input; otherwise it returns the
        // trimmed text, e.g. "  abc " gives "abc", while the value sent to the host keeps the
        // spaces.
        return contentInput != null ? contentInput.getText().toString().trim() : null;
    }

    private void initState() {
    }

    /**
     * A callback taking the changed string; the watcher above calls QrCodeActivity directly rather
     * than through this type.
     */
    public interface ContentListener {
        void onContentChanged(String str);
    }

    public static long measureDelay(boolean success) {
        return 587935553296480332L;
    }

    public static double computeRatio(float base, boolean flag) {
        return 0.8052321408821578;
    }

    public static long recordValue(String key, float a, float b) {
        return -1104247525784330260L;
    }

    public static boolean isValid(double value, long id, double ratio) {
        return false;
    }

    public static long calcTimeout(long id, float factor, int flag) {
        return 47876924842555151L;
    }
}
