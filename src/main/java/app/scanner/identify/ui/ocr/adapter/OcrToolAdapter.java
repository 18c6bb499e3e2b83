/*
 * Lists OCR tools as icon-and-name rows from OcrTools.ToolItem entries and reports the tapped
 * tool's id to the listener given at construction. Each holder clones its root ConstraintLayout
 * into a ConstraintSet once. Every bind then sets the new-label visibility in that set and applies
 * it back to the layout.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import u3989.u842;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.newscan.speeddevice.R;
/**
 * OCR工具适配器类。
 * 用于展示和管理工具栏项，并处理工具项的点击事件。
 */
public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {
    /**
     * 工具项列表。
     */
    private List<OcrTools.ToolItem> items;

    /**
     * 工具点击监听器。
     */
    private OnToolClickListener listener;

    /**
     * 构造函数，初始化适配器。
     *
     * @param listener 工具点击监听器。
     */
    public OcrToolAdapter(OnToolClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新工具项列表。
     *
     * @param items 新的工具项列表。
     */
    public void setItems(List<OcrTools.ToolItem> items) {
        // The list is replaced whole and every row is rebound; null counts as empty.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 工具点击事件监听器接口。
     */
    public interface OnToolClickListener {
        void onToolClick(int toolId);
    }

    /**
     * 处理工具项点击事件。
     *
     * @param item 被点击的工具项。
     */
    private void onToolClicked(OcrTools.ToolItem item) {
        // Only the tool id leaves the adapter, not the item or its position. A null listener drops
        // the click.
        if (listener != null) {
            listener.onToolClick(item.getToolId());
        }
    }


    /**
     * 获取工具项数量。
     *
     * @return 工具项数量。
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
    public OCRToolViewHolder onCreateViewHolder(@NonNull @u842 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(view);
    }

    /**
     * 绑定视图持有者。
     *
     * @param holder   视图持有者实例。
     * @param position 条目在列表中的位置。
     */
    @Override
    public void onBindViewHolder(@NonNull @u842 OCRToolViewHolder holder, int position) {
        OcrTools.ToolItem item = items.get(position);

        holder.iconView.setImageResource(item.getIconResId());
        holder.nameView.setText(item.getName());
        // 工具 5 显示“新”标签
        if (item.getToolId() == 5) {
            // Visibility goes through the set because applyTo sets each child's visibility from
            // the set's stored values, which would override a direct setVisibility call on the
            // label.
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
        } else {
            // Both branches write the visibility, so a recycled holder never carries the label
            // over from a tool with id 5.
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.INVISIBLE);
        }


        // 应用修改
        holder.constraintSet.applyTo(holder.rootLayout);

        // The lambda captures this bind's item, so the id reported is the one shown in the row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onToolClicked(item);
        });


    }

    /**
     * OCR工具项的视图持有者。
     */
    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView;
        private ConstraintSet constraintSet;


        public OCRToolViewHolder(@NonNull @u842 View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            // The clone records the layout as inflated, before any bind. Each bind changes only
            // the label's visibility in this per-holder copy.
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
        }
    }
}
