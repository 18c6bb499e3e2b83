/*
 * Shows a list of ErrorInfo entries as rows of text and reports which picture a row asks for.
 * setItems supplies the data and redraws every row. onBindViewHolder puts each entry's title in
 * the content view and makes the caption view clickable. A click goes through notifyPicSelected to
 * the listener given by setListener.
 */
package com.app.pub.ui.pub.identify.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.pub.R;
import app.ui.dialog.ErrorInfo;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    /**
     * Null until setItems is called; getItemCount then reports zero rows, so no binding happens.
     */
    private List<ErrorInfo> items;

    public interface OnPicSelectListener {
        void onPicSelected(int picResId);
    }

    private OnPicSelectListener listener;

    /**
     * Keeps the caller's list as given and refreshes every row.
     */
    public void setItems(List<ErrorInfo> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NonNull2
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureErrorViewHolder holder, int position) {
        ErrorInfo info = items.get(position);
        // Null entries are skipped: they get no title and no click handler.
        if (info != null) {
            holder.contentView.setText(info.getErrorTitle());
            // The listener is looked up when the click happens, not at bind time, so setListener
            // can come before or after binding.
            QfqFunctionUtil.setClickEvent(holder.captionView, () -> notifyPicSelected(info));
        }
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            captionView = itemView.findViewById(R.id.tv_caption);
        }
    }

    public void setListener(OnPicSelectListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, a click does nothing; otherwise the listener gets the entry's picture
     * resource id.
     */
    private void notifyPicSelected(ErrorInfo errorInfo) {
        if (listener != null) {
            listener.onPicSelected(errorInfo.getPicResId());
        }
    }
}
