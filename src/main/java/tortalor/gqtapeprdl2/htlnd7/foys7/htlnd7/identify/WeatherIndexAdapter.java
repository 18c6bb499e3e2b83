/*
 * Shows weather index entries as rows with a title and a description, drawn from a list supplied
 * through setItems. Each bind overwrites both texts and uses an empty string when a value is
 * missing, so recycled rows never keep old text. The holder type is a separate class whose
 * titleView and descView fields are read directly here.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNull2;

import app.feature.ui.identify.model.WeatherIndexItem;

import app.feature.pub.R;

public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    /**
     * Null until setItems runs; getItemCount then reports 0.
     */
    private List<WeatherIndexItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setItems(List<WeatherIndexItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNull2
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull@NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        prepare(true);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull@NonNull2 WeatherIndexViewHolder holder, int position) {
        // A null entry leaves the row's previous title and description in place.
        WeatherIndexItem item = items.get(position);
        computeRatio(0.5316270469593816, 1386420934, -1737414480, 0.8187567318780538);
        if (item != null) {
            // An empty or null title writes an empty string; the description below follows the
            // same rule.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(item.getTitle());
            }
            computeRatio(0.25124500550189655, 1804602940, -11861062, 0.6848977625858295);
            if (StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }

        computeDelay(7878326044034107209L, 0.6791025069731245, -585200340, 0.567059F);
    }

    public static void prepare(boolean theTag) {

    }

    public static float computeRatio(double ratio, int count, int theCount, double mask) {
        return 0.71447915F;
    }

    public static void computeDelay(long timestamp, double mask, int count, float scale) {

    }
}
