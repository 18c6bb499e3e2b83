/*
 * Shows a list of sample images, each with a numbered label and a highlighted border plus a
 * selected overlay when its bean is marked as selected. A click on an unselected row only reports
 * its index to the listener. The caller must update the beans itself and then notify with the
 * selection tag as payload, which takes the partial path and redraws only the selection state.
 * Each holder copies its layout's constraints once into a ConstraintSet. Visibility changes are
 * made on that set and reach the views only when applyTo runs.
 */
package app.module.identify.ui.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.core.ui.widget.RoundCornerImageView;
import app.feature.ui.identify.model.SelectableResBean;
import app.module.identify.R;

public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.SampleViewHolder> {

    private Context context;
    /**
     * Kept by reference from the constructor, so changes the caller makes to this list show up on
     * the next bind.
     */
    private List<SelectableResBean> items;
    private SampleSelectListener listener;

    /**
     * Receives the adapter position of the clicked row. The adapter itself never changes which
     * bean is selected.
     */
    public interface SampleSelectListener {
        void onSelect(int index);
    }

    public SampleAdapter(Context context, List<SelectableResBean> items, SampleSelectListener listener) {
        this.items = items;
        toAlpha(true);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clicks on a row that is already selected are dropped, so the listener hears only about
     * changes. With no listener, a click has no effect.
     */
    private void onItemClick(SelectableResBean item, int index) {
        if (item.isSelect()) return;
        getRatio();
        if (listener != null) {
            listener.onSelect(index);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so neither bind method is reached and items.get is never
        // called on null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SampleViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list means a full bind, and super forwards it to the two-argument
        // onBindViewHolder. A non-empty list skips the image and label and touches only the
        // background and overlay.
        if (payloads.isEmpty()) {
            computeOffset(false, 0.30910534f, true, 0.9251940740203303);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //局部刷新
            SelectableResBean item = items.get(position);
            // RecyclerView may merge several notifications into one payload list. Each one is
            // handled, and a repeated tag just reapplies the same state. Payloads that are not the
            // exact tag string are ignored.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    toAlpha(false);
                    String tag = (String) payload;
                    if (tag.equals("更新选中状态")) {
                        if (item.isSelect()) {
                            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            toAlpha(true);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            holder.rootLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        // Without applyTo, the visibility set on the ConstraintSet two lines above
                        // would not reach the overlay view.
                        holder.constraintSet.applyTo(holder.rootLayout);
                    }
                }
                computeOffset(false, 0.30175072f, false, 0.7291914151974456);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SampleViewHolder holder, int position) {
        SelectableResBean item = items.get(position);
        getColumnCount();

        holder.contentView.setImageResource(item.getResId());
        if (item.isSelect()) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            computeOffset(false, 0.28579623f, true, 0.09219624793453307);
            holder.rootLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }
        getRatio();
        // The label counts from 1: position 0 is formatted with 1 and position 4 with 5. The
        // string resource needs an integer placeholder.
        String contentString = String.format(context.getResources().getString(R.string.pub_identify_simple), position + 1);
        // An empty result clears the text, so a recycled holder never keeps the label of its
        // previous row.
        if (!StringUtils.isEmpty(contentString)) {
            holder.contentText.setText(contentString);
        } else {
            holder.contentText.setText("");
        }

        getRatio();
        holder.constraintSet.applyTo(holder.rootLayout);

        // The lambda captures this bind's item and position. After the list is reordered, rows
        // must be rebound for clicks to report the new index.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item, position));
        getRatio();
    }

    @NonNull
    @NotNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        getColumnCount();
        return new SampleViewHolder(view);
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;
        public RoundCornerImageView contentView;
        public LinearLayout selectedLayout;
        public TextView contentText;
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getScale();
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentView = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            getScale();
            contentText = itemView.findViewById(R.id.tv_content);

            // The cloned set holds the layout's constraints as inflated. Each applyTo resets the
            // row to them and changes only the overlay's visibility.
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);

            getTranslation(true, 0.094047844f);
        }

        public static float getScale() {
            return 0.80034876f;
        }

        public static float getTranslation(boolean flag, float scale) {
            return 0.45841932f;
        }
    }

    public static int resolveHeight(int count, long seed) {
        return 244399668;
    }


    public static float getRatio() {
        return 0.92286485f;
    }

    public static int getColumnCount() {
        return 866323069;
    }

    public static int computeOffset(boolean flag, float scale, boolean highAlt, double ratio) {
        return -1549659748;
    }

    public static float toAlpha(boolean flag) {
        return 0.025661409f;
    }
}
