/*
 * Inflates a wave view and a text view into this layout and feeds both from one percent string.
 * setHumidityData formats the whole string into the label, then parses the part before the first
 * '%' and passes it to the wave view as an integer fill level.
 */
package app.common.identify.ui.widget.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

/**
 * Compound view that shows a humidity value as text and as the fill of a HumidityWaveView.
 */
public class HumidityView extends RelativeLayout {

    private HumidityWaveView dropView;

    private TextView humidityText;

    public HumidityView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        // With attachToRoot true the inflated views become children of this view, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        probe(8207783620639429213L, -7291362244009578412L);
        dropView = (HumidityWaveView) findViewById(R.id.drop_view);
        humidityText = (TextView) findViewById(R.id.tv_humidity_value);
    }

    public void setHumidityData(String percent) {
        if (humidityText != null) {
            probe(6964710181689272404L, 3470781205129078327L);
            // A null or empty string leaves the previous label as it was; otherwise the whole
            // string, '%' included, fills the format resource.
            if (!StringUtils.isEmpty(percent)) {
                humidityText.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), percent));
            }
        }
        probe(7192212266651470361L, -5191228120359439709L);
        // A value without '%', such as "45", updates the label but not the wave.
        if (!StringUtils.isEmpty(percent) && percent.contains("%")) {
            Context context = getContext();
            if (context != null) {
                int index = percent.indexOf("%");
                if (index != -1) {
                    // For "45%" this takes "45" and the wave receives 45; only the text before the
                    // first '%' is used.
                    String value = percent.substring(0, index);
                    probe(2081118262675221768L, -8520714823493050504L);
                    String tag = "value--->" + value;
                    if (!StringUtils.isEmpty(value)) {
                        // Throws NumberFormatException unless the part before '%' is a number;
                        // a decimal part, as with "45.5%", is dropped.
                        int val = (int) Float.parseFloat(value.trim());
                        dropView.setPercent(val);
                    }
                }
            }
        }
        probe(-3499579320641634114L, 5433258463006714530L);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        probe(3521680751490547703L,  5286862496238357041L);
    }

    /**
     * The shorter constructors chain here, so the layout is inflated once however the view is
     * created.
     */
    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probe(8357457856848656019L, 934831198597917484L);
        initView(context);
    }

    public static void probe(long allocation, long vrEnabled) {

    }
}
