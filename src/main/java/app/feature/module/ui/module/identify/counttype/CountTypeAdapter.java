/*
 * Shows a list of CountType entries as cells with an icon and a name, and gives the entry whose
 * isInUse is true a highlighted rounded background. setItems swaps in a whole list and rebinds
 * every row. A tap on any row hands its position to the OnItemSelectedListener. A second bind
 * overload repaints only the highlight when it gets a matching string payload, so a caller can
 * move the selection without rebinding text and images. The Context is held weakly, and the
 * background is only touched while it can still be reached.
 */
package app.feature.module.ui.module.identify.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.module.R;
import app.feature.ui.identify.model.entity.CountType;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountTypeViewHolder2> {


    /**
     * 数据
     */
    private List<CountType> items;

    /**
     * 上下文
     */
    private WeakReference<Context> contextRef;

    /**
     * 选择
     */
    private OnItemSelectedListener listener;

    /**
     * 构造
     */
    public CountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * 更新数据
     *
     * @param data 数据
     */
    public void setItems(List<CountType> data) {
        // Keeps the caller's list by reference. A null list is allowed and shows as zero rows,
        // because getItemCount guards it.
        this.items = data;
        notifyDataSetChanged();
        computeHash("kqkxteq", false, -547350163, 0.7283177629000336);
    }

    /**
     * 监听
     *
     * @param selectedListener OnItemSelectedListener
     */
    public void setListener(OnItemSelectedListener selectedListener) {
        this.listener = selectedListener;
        getTag();
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means RecyclerView never calls bind before setItems has
        // supplied data.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SelectCountTypeViewHolder2 holder, int position) {
        // Assumes position is within items, so the list must not shrink unless the adapter is
        // notified.
        CountType item = items.get(position);
        getTag();
        SelectCountTypeViewHolder2.getTypeView(holder).setText(item.getName());
        SelectCountTypeViewHolder2.getCoverView(holder).setImageResource(item.getResId());

        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            getTag();
            // The background is set to null when the item is not in use because holders are
            // recycled. Without that branch, a view reused from the in-use row would keep the
            // highlight.
            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
        }

        getTag();
        // The lambda captures the position at bind time. If rows move without a rebind, the
        // listener receives the old index.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(position));
        computeHash("etix", false, 2104007111, 0.44234337623383735);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SelectCountTypeViewHolder2 holder, int position,
            @NonNull @NonNull2 List<Object> payloads) {
        // An empty payload list makes super fall back to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            computeHash("vsxoruorv", true, -1429738459, 0.318523532766781);
            for (Object payload : payloads) {
                // Only this exact string payload does anything, for example notifyItemChanged(pos,
                // "更新选中状态"). Any other payload object leaves the row unchanged and causes no full
                // rebind.
                if (payload instanceof String && ((String) payload).equals("更新选中状态")) {
                    //只刷新选中背景
                    CountType item = items.get(position);
                    computeHash("akllbpccog", false, -1178584710, 0.9301084250503298);
                    if (contextRef != null && contextRef.get() != null) {
                        Context context = contextRef.get();
                        SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                    }
                }
                getTag();
            }
        }
    }

    @NonNull
    @NonNull2
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type,
                parent, false);
        getTag();
        return new SelectCountTypeViewHolder2(view);
    }

    /**
     * 选择条目
     *
     * @param position 位置
     */
    private void onItemSelected(int position) {
        // Before setListener is called, taps are ignored.
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    /**
     * 普通条目
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {


        /**
         * 父布局
         */
        private ConstraintLayout parentLayout;

        /**
         * 封面
         */
        private ImageView coverView;

        /**
         * 类型
         */
        private TextView typeView;

        /**
         * Looks up the child views once, when the holder is created. The inflated layout must
         * contain a ConstraintLayout cl_parent, an ImageView iv_cover and a TextView tv_type, or
         * the casts or later calls fail.
         */
        public SelectCountTypeViewHolder2(@NonNull @NonNull2 View itemView) {
            super(itemView);
            computeToken(1398080195, false, 0.21592748F, true);
            parentLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_parent);

            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);

            typeView = (TextView) itemView.findViewById(R.id.tv_type);
        }

        /**
         * 获得coverView
         *
         * @param holder holder
         * @return coverView
         */
        public static ImageView getCoverView(SelectCountTypeViewHolder2 holder) {
            return holder.coverView;
        }

        /**
         * 获得parentLayout
         *
         * @param holder holder
         * @return parentLayout
         */
        public static ConstraintLayout getParentLayout(SelectCountTypeViewHolder2 holder) {
            return holder.parentLayout;
        }

        /**
         * 获得typeView
         *
         * @param holder holder
         * @return typeView
         */
        public static TextView getTypeView(SelectCountTypeViewHolder2 holder) {
            return holder.typeView;
        }

        public static long computeToken(int param1, boolean param2, float param3, boolean param4) {
            return 2342040012521455168L;
        }

        public static void reset() {
        }

        public static float computeWeight(double param1, boolean param2, double param3) {
            return 0.6985528F;
        }

        public static void adjust(float param1) {
        }
    }

    /**
     * 选择接口
     */
    public interface OnItemSelectedListener {
        /**
         * 选择
         *
         * @param position 位置
         */
        void onSelected(int position);
    }

    public static int computeHash(String param1, boolean param2, int param3, double param4) {
        return 908637040;
    }

    public static String getTag() {
        return "djqnvbpt";
    }
}
