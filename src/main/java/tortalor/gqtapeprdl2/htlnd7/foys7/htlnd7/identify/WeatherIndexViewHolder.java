/*
 * Holds the title, description and icon views of one weather-index banner page, each looked up by
 * id once in the constructor. The fields are public, so WeatherIndexBannerAdapter writes to them
 * directly. A field is null if the inflated layout lacks that id.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull2;

import app.feature.module.R;

public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public WeatherIndexViewHolder(@NonNull @NonNull2 View itemView) {
        super(itemView);
        noOp();
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }

    // Returns a constant.
    public static int fixedInt() {
        return -1677975017;
    }

    // Does nothing with its argument.
    public static void idle(boolean z) {}

    public static void noOp() {}

    public static boolean alwaysTrue() {
        return true;
    }
}
