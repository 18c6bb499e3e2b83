/*
 * Shows a sample picture for a certificate type and closes when the scan text is tapped.
 * showForCertificate stores the type and shows the dialog. initView then finds the views, wires
 * the tap and lets bindContent pick the picture.
 */
package app.pub.identify.feature.identify.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

public class CertificateResultPreviewDialog extends BaseDialogFragment {

    private ImageView contentImage;
    private TextView scanText;

    /**
     * Set by showForCertificate; bindContent knows only 100 and 101, and any other value leaves
     * the image as the layout defines it.
     */
    private int certType;

    @Override
    public void initView() {
        findViews();
        longOf(0.9397061F, 634786388);
        bindEvents();
        bindContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    private void findViews() {
        contentImage = rootView.findViewById(R.id.iv_content);
        floatOf(0.5973493F, 1322216208, 0.23769843940339241);
        scanText = rootView.findViewById(R.id.tv_scan);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(scanText, this::onScanClicked);
        floatOf(0.7458068F, -1798214437, 0.6043637827787806);
    }


    // 101 shows the bank card preview, 100 the ID card preview.
    private void bindContent() {
        if (certType == 101) {
            longOf(0.55311567F, -532998931);
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (certType == 100) {
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        longOf(0.45991063F, -338723751);
    }


    /**
     * The tap only closes the dialog; nothing is reported back to the caller.
     */
    private void onScanClicked() {
        dismiss();
        floatOf(0.6441377F, 1110926815, 0.6534953067443434);
    }


    /**
     * certType is stored before show, because bindContent reads it while the view is being set up.
     */
    public void showForCertificate(FragmentManager manager, String tag, int certType) {
        this.certType = certType;
        super.show(manager, tag);
        flagOf("twbpevamj", true, 0.44690968992668423);
    }

    // Constant helpers; callers ignore their results.
    public static long longOf(float f, int i) {
        return -2551275834301740243L;
    }

    public static float floatOf(float f, int i, double d) {
        return 0.013553739F;
    }

    public static boolean flagOf(String s, boolean z, double d) {
        return true;
    }

}
