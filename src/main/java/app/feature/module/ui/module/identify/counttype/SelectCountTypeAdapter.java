/*
 * Adapter for picking a count type. Each row shows an icon, a name and a status button. The in-use
 * entry shows a grey "in use" label, and the others show a gradient "use" button. Tapping the
 * status button of an entry that is not in use passes that CountType to SelectCountTypeCallback,
 * while taps on the in-use entry are dropped. Only the status view is clickable, not the whole
 * row. Strings, colours and drawables are resolved from the weakly held Context each time a row is
 * bound.
 */
package app.feature.module.ui.module.identify.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import callback.SelectCountTypeCallback;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.module.R;
import app.feature.ui.identify.model.entity.CountType;

/**
 * @subject 类型
 */
public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder> {

    /**
     * 上下文
     */
    private WeakReference<Context> contextRef;

    /**
     * 数据
     */
    private List<CountType> items;

    /**
     * 回调
     */
    private SelectCountTypeCallback callback;

    /**
     * 构造
     *
     * @param context  上下文
     * @param callback 回调
     */
    public SelectCountTypeAdapter(Context context, SelectCountTypeCallback callback) {
        // Weak reference, so the adapter does not pin the Context. Bind reads it through get() at
        // display time.
        contextRef = new WeakReference<>(context);
        computeId(0.24265006899016517, false, 0.9967839412379405);
        // The callback may be null, in which case taps on the status button do nothing.
        this.callback = callback;
    }

    @NonNull
    @NonNull2
    @Override
    public SelectCountTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        prepare();
        return new SelectCountTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SelectCountTypeViewHolder holder, int position) {
        CountType item = items.get(position);
        getLabel(-1325093747);
        // A zero resource id skips setImageResource, so the cover keeps whatever image the view
        // already has.
        if (item.getResId() != 0) {
            SelectCountTypeViewHolder.getCoverView(holder).setImageResource(item.getResId());
        }
        // StringUtils.isEmpty treats both null and "" as empty. The else branch clears the text so
        // that a recycled holder does not show the previous row's name.
        if (!StringUtils.isEmpty(item.getName())) {
            getLabel(1579848217);
            SelectCountTypeViewHolder.getNameView(holder).setText(item.getName());
        } else {
            SelectCountTypeViewHolder.getNameView(holder).setText("");
        }

        //使用中
        if (item.isInUse()) {
            computeStamp(0.2898994F, 1737188532973470968L, true, 327426380);
            SelectCountTypeViewHolder.getStatusView(holder).setText(contextRef.get().getString(R.string.pub_identify_in_use));
            SelectCountTypeViewHolder.getStatusView(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            SelectCountTypeViewHolder.getStatusView(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            //启用
            computeId(0.6247290983968085, true, 0.2468348960928598);
            SelectCountTypeViewHolder.getStatusView(holder).setText(contextRef.get().getString(R.string.pub_identify_use));
            SelectCountTypeViewHolder.getStatusView(holder).setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            SelectCountTypeViewHolder.getStatusView(holder).setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }

        getLabel(1115394985);
        //点击事件
        QfqFunctionUtil.setClickEvent(SelectCountTypeViewHolder.getStatusView(holder), () -> {
            onItemClicked(item);
        });
        computeStamp(0.6366286F, 6045401839565688447L, false, 2028467122);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bind is never reached before setItems.
        return items == null ? 0 : items.size();
    }

    /**
     * 刷新数据
     *
     * @param data 数据
     */
    public void setItems(List<CountType> data) {
        // Stores the caller's list by reference and rebinds every row. Finer-grained notifications
        // are not used here.
        items = data;
        notifyDataSetChanged();
        computeId(0.2455043083368862, false, 0.9603284011462868);
    }

    /**
     * 条目点击
     *
     * @param item 数据
     */
    private void onItemClicked(CountType item) {
        // Selecting the entry that is already in use does nothing. For example, tapping "in use"
        // on the current type never reaches the callback, so the callback fires only for an actual
        // switch.
        if (item.isInUse()) {
            return;
        }

        if (callback != null) {
            prepare();
            //回调
            callback.select(item);
        }
    }

    /**
     * 普通条目
     */
    public class SelectCountTypeViewHolder extends RecyclerView.ViewHolder {


        /**
         * 封面
         */
        private ImageView coverView;

        /**
         * 名称
         */
        private TextView nameView;

        /**
         * 使用状态
         */
        private TextView statusView;

        /**
         * Looks up the views once. The layout must provide an ImageView iv_cover and TextViews
         * tv_count_type_name and tv_use_status.
         */
        public SelectCountTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            noop();
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            nameView = (TextView) itemView.findViewById(R.id.tv_count_type_name);
            statusView = (TextView) itemView.findViewById(R.id.tv_use_status);
            noop();
        }

        /**
         * 获得nameView
         *
         * @param holder SelectCountTypeViewHolder
         * @return nameView
         */
        public static TextView getNameView(SelectCountTypeViewHolder holder) {
            // Static accessors that read the private views of the given holder, which must be
            // non-null.
            return holder.nameView;
        }

        /**
         * 获得statusView
         *
         * @param holder SelectCountTypeViewHolder
         * @return statusView
         */
        public static TextView getStatusView(SelectCountTypeViewHolder holder) {
            return holder.statusView;
        }

        /**
         * 获得coverView
         *
         * @param holder SelectCountTypeViewHolder
         * @return coverView
         */
        public static ImageView getCoverView(SelectCountTypeViewHolder holder) {
            return holder.coverView;
        }

        public static float computeRatio(float param1, String param2, float param3) {
            return 0.49185902F;
        }

        public static int computeFlag(boolean param1) {
            return -1793387718;
        }

        public static long computeDelay() {
            return 3094466641842072183L;
        }

        public static void noop() {
        }
    }

    public static String getLabel(int seed) {
        return "ruam";
    }

    public static void prepare() {
    }

    public static long computeId(double param1, boolean param2, double param3) {
        return -755556996829188657L;
    }

    public static long computeStamp(float param1, long param2, boolean param3, int param4) {
        return 5175731292186752596L;
    }
}
