/*
 * Displays a measurement result passed in through Intent extras: a main height value plus a
 * two-column grid of cards for distance, body height, look-up angle and look-down angle.
 * onPageCreate reads the extras, finds the views and wires the clicks before it calls init,
 * because init needs both the extras and the views. init also sends a statistics event and may
 * show a popup. The back and remeasure buttons each log a differently labelled event before
 * finishing, and the error link opens MeasureErrorActivity.
 */
package app.scan.module.ui.module.identify2.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.history.UsageCounter;
import app.history.IdentifyHelper;

import app.share.api.ServiceManager;

import annotation.NonNull3;

import app.model.UrlEntry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.scan.main.ui.base.BaseActivity;
import app.scan.module.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.MeasureResultAdapter;
import app.tools.identify.feature.identify.measure.dialog.MeasureErrorDialog;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.popup.PopupBuilder;

public class MeasureResultActivity extends BaseActivity {

    private ImageView ivBack;

    private TextView tvAgain;
    private TextView tvValue;

    private LinearLayout llError;

    private RecyclerView rvResult;

    private List<UrlEntry> items;

    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;
    private String measureHeight;

    private String[] values;

    private int[] titleResIds;
    private int[] bgResIds;
    private int[] iconResIds;
    private int[] resultIconResIds;

    private MeasureErrorDialog presenter;

    /**
     * titleResIds and resultIconResIds are read by index together with values in init, so their
     * order must match values: 0 distance, 1 body height, 2 look up, 3 look down.
     */
    public MeasureResultActivity() {
        titleResIds = new int[]{R.string.pub_identify_horizontal_distance,
                R.string.pub_identify_body_height,
                R.string.pub_identify_look_up, R.string.pub_identify_look_down};

        bgResIds = new int[]{R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
                R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
                R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
                R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
                R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg};

        iconResIds = new int[]{R.drawable.pub_identify_4_measure_height_icon,
                R.drawable.pub_identify_4_measure_distance_icon,
                R.drawable.pub_identify_4_body_height_icon,
                R.drawable.pub_identify_4_look_up_icon,
                R.drawable.pub_identify_4_look_down_icon};

        resultIconResIds = new int[]{
                R.drawable.pub_identify_4_measure_result_distance_icon,
                R.drawable.pub_identify_4_measure_result_body_height_icon,
                R.drawable.pub_identify_4_measure_result_look_up_icon,
                R.drawable.pub_identify_4_measure_result_look_down_icon
        };
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void onPageCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, which is why the version check
        // is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Draw behind the status bar with dark status bar icons
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Missing extras leave these fields null. measureHeight is then shown as 0, while the four
        // grid values are passed to the cards as null.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    private void init() {
        QfqStatistics.create("measure_function")
                .params("measure_function", "result")
                .send();

        // The popup appears only when the usage counter returns true for these two keys. It uses
        // the same message key as trackUnlock.
        if (UsageCounter.getInstance().shouldShow("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            popupBuilder.setMessage("ranging_result_interaction");
            ServiceManager.getSplashService().showPopup(popupBuilder, null);
        }
        if (StringUtils.isEmpty(measureHeight)) {
            tvValue.setText("0");
        } else {
            tvValue.setText(measureHeight);
        }
        // values is allocated once with a fixed length of four, and that length bounds the loop
        // below. Both resource arrays indexed in that loop therefore need at least four entries.
        if (values == null) {
            values = new String[4];
        }
        values[0] = measureDistance;
        values[1] = bodyHeight;
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;

        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing before the loop stops a second call from duplicating the four cards.
        items.clear();

        for (int i = 0; i < values.length; i++) {
            // UrlEntry serves as the card model here: url carries the measured value, source the
            // localized title, and position the drawable id of the card icon.
            UrlEntry urlEntry = new UrlEntry();
            urlEntry.setUrl(values[i]);
            urlEntry.setSource(getResources().getString(titleResIds[i]));
            urlEntry.setPosition(resultIconResIds[i]);
            items.add(urlEntry);
        }

        // Two columns lay the four cards out as a 2 by 2 grid with 12dp spacing.
        rvResult.setLayoutManager(new GridLayoutManager(this, 2));
        rvResult.setAdapter(new MeasureResultAdapter(items, this));
        rvResult.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }

    private void bindViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);

        llError = (LinearLayout) findViewById(R.id.ll_error);

        rvResult = (RecyclerView) findViewById(R.id.rv_result);

        tvAgain = (TextView) findViewById(R.id.tv_again);
        tvValue = (TextView) findViewById(R.id.tv_value);
    }


    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::closePage);
        QfqFunctionUtil.setClickEvent(llError, this::openErrorPage);
        QfqFunctionUtil.setClickEvent(tvAgain, this::remeasure);
    }

    /**
     * Shows the same result popup as init, but only after checking that a splash service is
     * present.
     */
    private void trackUnlock() {
        if (ServiceManager.getSplashService() != null) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            popupBuilder.setMessage("ranging_result_interaction");
            ServiceManager.getSplashService().showPopup(popupBuilder, null);
        }
    }

    /**
     * Starts the error explanation screen on top of this one, so this activity stays in the back
     * stack.
     */
    private void openErrorPage() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);

        startActivity(intent);
    }

    private void closePage() {
        // The statistics event is sent only when a non-empty function name comes back for the
        // argument 7. The page finishes either way.
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        finish();
    }

    /**
     * Sends the same event as closePage, but labelled measAgain. It only finishes this page and
     * starts no new measurement itself.
     */
    private void remeasure() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        finish();
    }
}
