/*
 * Shows a fixed list of four common measurement mistakes, each with an illustration and a title
 * whose key phrase is coloured, and opens a picture dialog when a row is tapped. onPageCreate runs
 * initViews, bindListeners and init in that order, because listener and list setup both use the
 * views found first. Row taps come back from the adapter as positions and go to showErrorPic,
 * which keeps reusing one dialog instance.
 */
package app.scan.module.ui.module.identify2.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.scan.main.ui.base.BaseActivity;
import app.scan.module.R;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.tools.identify.feature.identify.measure.dialog.ErrorPicDialog;
import com.app.pub.ui.pub.identify.measure.MeasureErrorAdapter;
import app.ui.dialog.ErrorInfo;

public class MeasureErrorActivity extends BaseActivity {

    private ImageView ivBack;

    private RecyclerView rvContent;

    private MeasureErrorAdapter adapter;

    private List<ErrorInfo> items;

    private ErrorPicDialog errorDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public void onPageCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        initViews();
        bindListeners();
        init();
    }


    private void initViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::closePage);
    }

    /**
     * Rebuilds the list from scratch, and attaches the adapter before it gets the data. Clearing
     * items means a repeated call does not append a second set.
     */
    private void init() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(15), 1, false));

        adapter = new MeasureErrorAdapter();
        // A position of -1 is ignored, so no dialog opens for it. Any other position is passed
        // straight on to the dialog.
        adapter.setListener(pos -> {
            if (pos == -1) {
                return;
            }
            showErrorPic(pos);
        });
        rvContent.setAdapter(adapter);

        ErrorInfo errorDesc;
        // i runs from 1 to 4, so exactly four entries are added, in the order of the case numbers.
        for (int i = 1; i < 5; i++) {
            errorDesc = new ErrorInfo();
            switch (i) {
                case 1:
                    errorDesc.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorDesc.setErrorTitle(buildErrorTitle(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorDesc.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorDesc.setErrorTitle(buildErrorTitle(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorDesc.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorDesc.setErrorTitle(buildErrorTitle(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorDesc.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // There is no key phrase for this entry, so buildErrorTitle returns the plain
                    // string without a span.
                    errorDesc.setErrorTitle(buildErrorTitle(R.string.pub_identify_error4, null));
                    break;

            }
            items.add(errorDesc);
        }
        adapter.setItems(items);
    }


    // Highlights the last occurrence of mainError inside the title text
    private CharSequence buildErrorTitle(int errorResId, String mainError) {
        String errorTitle = getResources().getString(errorResId);
        // An empty resource string gives null rather than an empty title. A missing key phrase, or
        // one not found in the text, gives the plain string unchanged.
        if (StringUtils.isEmpty(errorTitle)) return null;
        if (StringUtils.isEmpty(mainError)) return errorTitle;

        // Example: the title "abc XYZ def XYZ" with the phrase "XYZ" gives startIndex 12, so
        // characters 12 to 14 are coloured and the earlier match at 4 stays plain.
        int startIndex = errorTitle.lastIndexOf(mainError);
        if (startIndex == -1) return errorTitle;

        SpannableString ss = new SpannableString(errorTitle);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)),
                startIndex, startIndex + mainError.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void showErrorPic(int pos) {
        // The dialog is created once and kept in a field, so later taps reuse the same instance.
        if (errorDialog == null) {
            errorDialog = new ErrorPicDialog();
        }
        // Showing is skipped in two cases. If the fragment manager is already destroyed, a show
        // would fail. If the dialog is already added, a second copy would stack under the same tag
        // when taps come quickly.
        if (!getSupportFragmentManager().isDestroyed() && !errorDialog.isAdded()) {
            errorDialog.showDialog(getSupportFragmentManager(), "measureErrorPic", pos);
        }
    }

    private void closePage() {
        finish();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }
}
