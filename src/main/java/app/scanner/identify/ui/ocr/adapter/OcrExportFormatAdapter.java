/*
 * Lists export file formats, each row showing a name, an icon and a selected or unselected status
 * icon built from a FormatBean. Clicks on unselected rows are passed, with the item and its
 * position, to the listener given at construction; the adapter never changes selection itself.
 * After the owner updates the beans, a change notified with the status payload string redraws only
 * the status icon through the three-argument bind. A plain change rebinds the whole row.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import u3989.u842;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.newscan.speeddevice.R;
import app.common.model.FormatBean;

/**
 * OCR导出格式列表的适配器类。
 * 用于管理和展示不同文件格式的列表项,并处理用户的选择操作。
 */
public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * 文件格式项列表。
     */
    private List<FormatBean> items;

    /**
     * 格式项点击监听器。
     */
    private OnItemClickListener listener;

    /**
     * 构造函数，初始化适配器。
     *
     * @param listener 格式项点击监听器。
     */
    public OcrExportFormatAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 格式项点击事件监听器接口。
     */
    public interface OnItemClickListener {
        void onItemClick(FormatBean item, int position);
    }

    /**
     * 处理列表项点击事件。
     *
     * @param item     被点击的文件格式项。
     * @param position 条目在列表中的位置。
     */
    private void handleItemClick(FormatBean item, int position) {
        // Clicking a format that is already selected does nothing, so the listener hears only
        // about switches to a different format.
        if (item.isSelect()) {
            return;
        }
        // The constructor accepts null, in which case clicks are dropped.
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    /**
     * 更新文件格式项列表。
     *
     * @param items 新的文件格式项列表。
     */
    public void setItems(List<FormatBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 获取列表项数量。
     *
     * @return 列表项数量。
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 创建视图持有者。
     *
     * @param parent  父视图。
     * @param viewType 视图类型。
     * @return 新的视图持有者实例。
     */
    @NonNull
    @u842
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @u842 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(view);
    }

    /**
     * 绑定视图持有者。
     *
     * @param holder   视图持有者实例。
     * @param position 条目在列表中的位置。
     */
    @Override
    public void onBindViewHolder(@NonNull @u842 OCRExportFormatViewHolder holder, int position) {
        FormatBean item = items.get(position);

        holder.nameView.setText(item.getFormatName());

        holder.iconView.setImageResource(item.getIconResId());

        // The icon reflects isSelect at bind time and does not update by itself when the bean
        // changes.
        holder.statusView.setImageResource(item.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);


        // The lambda captures this item and position, so the listener receives the bean bound
        // here.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            handleItemClick(item, position);
        });

    }

    /**
     * 部分绑定视图持有者。
     *
     * @param holder   视图持有者实例。
     * @param position 条目在列表中的位置。
     * @param payloads 部分更新的负载。
     */
    @Override
    public void onBindViewHolder(@NonNull @u842 OCRExportFormatViewHolder holder, int position, @NonNull @u842 List<Object> payloads) {
        // With no payloads, the superclass falls through to the two-argument bind, redrawing the
        // full row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads may be merged into one list. Each matching entry redraws the status icon,
            // and any other payload leaves the row untouched.
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("更新状态")) {
                    FormatBean item = items.get(position);
                    holder.statusView.setImageResource(item.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
                }
            }

        }
    }

    /**
     * OCR导出格式项的视图持有者。
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once per holder and reused on every bind.
         */
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;


        public OCRExportFormatViewHolder(@NonNull @u842 View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
        }


    }
}
