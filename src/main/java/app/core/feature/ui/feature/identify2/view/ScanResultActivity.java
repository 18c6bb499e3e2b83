/*
 * Read-only detail screen for one recognition result passed as the serializable resultData extra.
 * It binds the views, wires the back button, then fills cover, name, confidence, category and
 * description from the result, leaving a view as laid out whenever its value is empty.
 */
package app.core.feature.ui.feature.identify2.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.main.ui.base.BaseActivity;
import app.core.feature.R;
import app.identify.core.ui.widget.RoundCornerImageView;
import app.fruit.result.GeneralData;

public class ScanResultActivity extends BaseActivity {
    private ImageView backView;
    private RoundCornerImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView rootView;
    private TextView descView;

    /**
     * Stays null when the extra is missing, in which case init returns and every view keeps its
     * layout content.
     */
    private GeneralData result;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public int getThemeColor() {
        return android.graphics.Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent() != null) {
            result = (GeneralData)getIntent().getSerializableExtra("resultData");
        }
        findViews();
        setListeners();
        init();
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        coverView = findViewById(R.id.iv_cover);
        nameView = findViewById(R.id.tv_name);
        confidenceView = findViewById(R.id.tv_confidence_value);
        rootView = findViewById(R.id.tv_category_value);
        descView = findViewById(R.id.tv_desc_value);
    }

    private void init() {
        if (result == null) return;

        // The image URL from getBaike_info() takes precedence and is loaded with Glide; otherwise
        // the local origin file is decoded, and a decode that returns null leaves the cover
        // unchanged.
        if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
            Glide.with(this).load(result.getBaike_info().getImage_url()).into(coverView);
        } else if (!StringUtils.isEmpty(result.getOriginFilePath())) {
            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
            if (bitmap != null) {
                coverView.setImageBitmap(bitmap);
            }
        }
        if (!StringUtils.isEmpty(result.getKeyword())) {
            nameView.setText(result.getKeyword());
        }
        // The score is rounded half-up to two decimals with BigDecimal and shown without exponent
        // notation; for example 0.87654 becomes 0.88, and it is not scaled to a percentage.
        String score = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(score)) {
            confidenceView.setText(score);
        }
        if (!StringUtils.isEmpty(result.getRoot())) {
            rootView.setText(result.getRoot());
        }
        // A missing description falls back to the no-description string resource, so this field is
        // always filled.
        if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
            descView.setText(result.getBaike_info().getDescription());
        } else {
            descView.setText(getString(R.string.pub_identify_no_description));
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closeActivity);
    }

    private void closeActivity() {
        finish();
    }
}
