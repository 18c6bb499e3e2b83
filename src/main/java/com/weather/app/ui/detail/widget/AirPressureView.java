/*
 * Wraps an inflated layout holding a text label and the gauge view. setData shows the raw pressure
 * string in the label and animates the gauge only when a number can be read from it.
 */
package com.weather.app.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;

public class AirPressureView extends RelativeLayout {
    private TextView valueView;
    private AirPressureArcView arcView;

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        valueView = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * The whole string goes to the label. The gauge gets only the text before the first space:
     * "1008.5 hPa" animates to 1008.5. A string without a space, one that starts with a space, or
     * one whose first part is not numeric leaves the gauge unchanged; the parse error is only
     * printed.
     */
    public void setData(String airPressure) {
        if (StringUtils.isEmpty(airPressure))
            return;
        if (valueView != null)
            valueView.setText(airPressure);
        if (airPressure.contains(" ")) {
            String[] splits = airPressure.split(" ");
            if (splits == null || splits.length <= 0) {
                return;
            }
            String actualPressure = splits[0];
            if (!StringUtils.isEmpty(actualPressure) && arcView != null) {
                try {
                    arcView.setData(Float.parseFloat(actualPressure));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
