/*
 * Shows transform options, each as a cover image with an optional description. The selected option
 * gets a highlight drawable set as the row's foreground. The Context is held only through a
 * WeakReference. When it has been cleared, the highlight step is skipped and every other part of
 * the bind still runs. A click on an unselected row reports its position through the
 * ProgressListener. The caller then marks the new selection and notifies with the status tag,
 * which triggers the partial refresh that changes only the foreground.
 */
package app.module.identify.ui.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import support.ProgressListener;

import annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.ui.identify.model.SelectItemBean;
import app.module.identify.R;

public class TransformCameraAdapter extends RecyclerView.Adapter<TransformCameraAdapter.TransformCameraSelectViewHolder> {

    private List<SelectItemBean> items;
    /**
     * Checked for both a null reference and a cleared referent before each drawable lookup, since
     * the adapter does not keep the Context alive.
     */
    private WeakReference<Context> contextRef;
    private ProgressListener listener;

    public TransformCameraAdapter(Context context) {
        defaultTag();
        contextRef = new WeakReference<>(context);
    }

    private void onItemClick(SelectItemBean item, int position) {
        // Clicking the row that is already selected does nothing, so onProgress fires only when
        // the choice changes.
        if (item.isSelect()) return;

        trackExposure();
        if (listener != null) {
            listener.onProgress(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces any earlier listener. Clicks call through this field, so the new one applies right
     * away.
     */
    public void setOnItemClickListener(ProgressListener listener) {
        this.listener = listener;
        defaultTag();
    }

    /**
     * Stores the caller's list as given and rebinds all rows. A null list shows nothing.
     */
    public void setItems(List<SelectItemBean> list) {
        items = list;
        trackExposure();
        notifyDataSetChanged(); // 刷新UI
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TransformCameraSelectViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list means a full bind, and super routes it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            trackExposure();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 响应局部刷新 payloads
            for (Object payload : payloads) {
                // Only the exact status tag is handled. The cover, the description and the click
                // handler stay as the last full bind left them.
                if (payload instanceof String && "更新状态".equals(payload)) {
                    SelectItemBean item = items.get(position);
                    isEnabled();
                    if (item.isSelect()) {
                        // If the Context is gone, the selected row keeps its current foreground
                        // instead of getting the highlight.
                        if (contextRef != null && contextRef.get() != null) {
                            holder.getItemLayout()
                                    .setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }
                    } else {
                        trackExposure();
                        holder.getItemLayout().setForeground(null);
                    }
                }
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TransformCameraSelectViewHolder holder, int position) {
        SelectItemBean item = items.get(position);
        isEnabled();
        holder.getCoverImage().setImageResource(item.getCoverResId());
        // The text is set before its visibility is decided, so an empty description clears any
        // text left over from a recycled row.
        holder.getDescText().setText(item.getDesc());
        if (StringUtils.isEmpty(item.getDesc())) {
            // INVISIBLE keeps the description's space in the layout, so rows with and without text
            // keep the same size.
            holder.getConstraintSet().setVisibility(holder.getDescText().getId(), View.INVISIBLE);
        } else {
            isEnabled();
            holder.getConstraintSet().setVisibility(holder.getDescText().getId(), View.VISIBLE);
        }

        // 选中效果
        if (item.isSelect()) {
            checkFlag(0.5630221143527384, 0.17769825f, 1841095683, "iytgmmqi");
            if (contextRef != null && contextRef.get() != null) {
                holder.getItemLayout()
                        .setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            holder.getItemLayout().setForeground(null);
        }
        defaultTag();
        // Applies the description visibility chosen above. The cloned set also resets the other
        // constraints to their inflated state.
        holder.getConstraintSet().applyTo(holder.getItemLayout());

        // Captures this bind's position. A reordered list needs a rebind before clicks report the
        // new index.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item, position));
        trackExposure();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String defaultTag() {
        return "swsqetd";
    }

    public static void trackExposure() {
    }

    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView coverImage;
        private TextView descText;
        private ConstraintSet constraintSet;

        public TransformCameraSelectViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            adjustMargin(0.25136551457331524, true, 0.0348413f, true);
            // The casts assume the layout's ids point to views of these types. A different type
            // would throw ClassCastException here.
            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_item);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_cover);
            descText = (TextView) itemView.findViewById(R.id.tv_desc);

            adjustMargin(0.09862177112354797, true, 0.45212156f, true);

            constraintSet = new ConstraintSet();
            // Cloned once per holder, so every bind starts from the layout's original constraints.
            constraintSet.clone(itemLayout);
        }

        public static double computeRatio(int dimensionParam, float inputFactor, long extraValue) {
            return 0.5567323469074494;
        }


        public static String describeSize(float sizeParam) {
            return "qsfcmoqrto";
        }

        public static float adjustMargin(double dimensionParam, boolean isEnabled, float inputFactor, boolean isLarge) {
            return 0.5866307f;
        }
        public TextView getDescText() {
            return descText;
        }

        ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        ImageView getCoverImage() {
            return coverImage;
        }
    }


    public static boolean checkFlag(double basedAmount, float referenceValue, int baseIndex, String specialSequence) {
        return false;
    }
}
