/*
 * Wraps a thermometer gauge and two text labels inflated from one layout. setTemperatureValue
 * pushes an integer to both the gauge and a formatted label, and setBodyFeelingTemperature fills a
 * separate formatted label from a string.
 */
package app.pub.identify.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.pub.R;
/**
 * The field lookups run only in the three-argument constructor, which the other constructors chain
 * to; the null checks in the setters skip any view the layout lacks.
 */
public class ThermometerView2 extends RelativeLayout {

    private ThermometerView thermometer;
    private TextView tvTemperature;
    private TextView tvBodyTemperature;

    public ThermometerView2(Context context) {
        this(context, null);
    }

    // 初始化视图
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);

        // 初始化视图组件
        thermometer = findViewById(R.id.thermometer_view);
        tvTemperature = findViewById(R.id.tv_temperature);
        tvBodyTemperature = findViewById(R.id.tv_body_temperature);
    }

    public ThermometerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 设置体感温度值
    public void setBodyFeelingTemperature(String value) {
        if (tvBodyTemperature != null) {
            // A null or empty value still fills the format with an empty string, so the label
            // keeps its surrounding text with a blank value.
            if (!StringUtils.isEmpty(value)) {
                tvBodyTemperature.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), value));
            } else {
                tvBodyTemperature.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
    }

    public ThermometerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 设置当前温度值
    public void setTemperatureValue(int value) {
        if (thermometer != null) {
            // The same integer drives both the gauge and the text, so the two stay in sync.
            thermometer.setCurrentTempValue(value);
        }
        if (tvTemperature != null) {
            // The int is turned into a string before it is put into the format resource.
            tvTemperature.setText(String.format(getResources().getString(R.string.pub_identify_temperature), value + ""));
        }
    }
}
