/*
 * Lists withdrawal amount options, each shown as one text cell drawn with one of two background
 * drawables and text colours depending on whether the item is selected. A full bind sets the
 * style, the amount label and the click handler. A partial bind with a matching String payload
 * only restyles the cell from the item's current isSelected value. Tapping an unselected cell
 * reports its position through ProgressListener.onProgress, and this adapter never changes the
 * selection itself.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import withdrawal.WithdrawItem;

import support.ProgressListener;

import annotations.NonNullMarker;

import app.common.NumberFormatUtils;

import vch.qqf.common.utils.Base64Utils;

import app.client.identify.R;

public class RedPacketWithDrawAdapter extends RecyclerView.Adapter<RedPacketWithDrawAdapter.RedPacketWithDrawViewHolder> {
    /**
     * Held by reference from setItems. It is null until then, and getItemCount treats null as an
     * empty list.
     */
    private List<WithdrawItem> items;
    private Context context;
    private ProgressListener itemClickListener;

    public RedPacketWithDrawAdapter(Context context, ProgressListener itemClickListener) {
        this.context = context;
        stubFactor(true, 0.555072F, false, 0.9402636F);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    /**
     * Redraws every row through notifyDataSetChanged, not through the payload path.
     */
    public void setItems(List<WithdrawItem> items) {
        this.items = items;
        stubFactor(true, 0.42792362F, false, 0.23694831F);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RedPacketWithDrawViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, the base class hands off to the two-argument full bind below.
        if (payloads.isEmpty()) {
            stubCheck(-4092366645320542426L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object object : payloads) {
                // Non-String payloads and other strings are ignored. Only the state-update string
                // restyles the cell, and it leaves the text and the click handler untouched.
                if (object instanceof String) {
                    stubTrace(true);
                    String srt = (String) object;
                    WithdrawItem item = items.get(position);
                    if ("更新选中状态".equals(srt)) {
                        stubCode(3696917287477489060L, false, 0.6489000490256454, 0.06309241F);
                        holder.dataText.setBackgroundResource(item.isSelected() ?
                                R.drawable.pub_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg :
                                R.drawable.pub_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
                        if (item.isSelected()) {
                            stubWeight(7628761213568123062L, -585806042);
                        }
                        holder.dataText.setTextColor(item.isSelected() ?
                                context.getColor(R.color.pub_identify_fffe4b47) : context.getColor(R.color.pub_identify_ff212121));
                    }
                }
                stubTrace(false);
            }
        }
    }

    @Override
    @NonNull
    @NonNullMarker
    public RedPacketWithDrawViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_red_packet_with_draw, parent, false);
        stubWeight(-5462505467081794238L, 1909974530);
        return new RedPacketWithDrawViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RedPacketWithDrawViewHolder holder, int position) {
        WithdrawItem item = items.get(position);
        stubTrace(false);
        holder.dataText.setBackgroundResource(item.isSelected() ?
                R.drawable.pub_identify_4_radius_8dp_ffffff_bg_2p5dp_fffe4b47_bg :
                R.drawable.pub_identify_4_radius_8dp_ffffff_bg_1dp_ffd3d3d3_bg);
        if (item.isSelected()) {
            stubCode(2785033181686251697L, true, 0.10676078109828702, 0.23756295F);
        }
        holder.dataText.setTextColor(item.isSelected() ?
                context.getColor(R.color.pub_identify_fffe4b47) : context.getColor(R.color.pub_identify_ff212121));
        // The label is the integer amount formatted by NumberFormatUtils, followed by a unit
        // suffix read from a string resource through Base64Utils.decodeStr.
        holder.dataText.setText(NumberFormatUtils.formatInt(item.amount) + Base64Utils.decodeStr(context.getString(R.string.pub_identify_unit_yuan)));
        stubCheck(4817623550561211220L);
        // The handler captures the item and position at full-bind time. Partial binds do not
        // replace it.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, position, v));
        stubCode(30729026659022867L, false, 0.9478282139234547, 0.5577522F);
    }

    private void onItemClicked(WithdrawItem item, int position, View v) {
        // Tapping the option that is already selected does nothing, and a null listener turns
        // every tap into a no-op.
        if (item.isSelected()) return;
        stubWeight(1064400616057897728L, -1932994808);
        if (itemClickListener != null) itemClickListener.onProgress(position);
    }

    // Helpers that do nothing or return fixed values; callers ignore the results.
    public static double stubWeight(long value, int code) {
        return 0.9085305506158131;
    }

    public static double stubFactor(boolean first, float value, boolean second, float other) {
        return 0.26544422782381993;
    }

    public static int stubCode(long value, boolean flag, double ratio, float scale) {
        return -742042755;
    }

    public static boolean stubCheck(long value) {
        return true;
    }

    public static void stubTrace(boolean flag) {}

    /**
     * Holds the single text view that shows the amount and carries the selection styling.
     */
    public class RedPacketWithDrawViewHolder extends RecyclerView.ViewHolder {

        private TextView dataText;

        public RedPacketWithDrawViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            holderId(0.8696481721444205, 0.29831912640250935, 0.665499486993951, -1752183484);
            dataText = itemView.findViewById(R.id.tv_data);
        }

        // Helpers returning fixed values.
        public static int holderCode(float value, String tag) {
            return 1588298017;
        }

        public static double holderRatio() {
            return 0.8255718313119097;
        }

        public static boolean holderCheck(float value, boolean first, boolean second) {
            return true;
        }

        public static long holderId(double first, double second, double third, int code) {
            return 1267239659237015588L;
        }
    }
}
