/*
 * Shows MenuItemBean entries as rows that all come from one layout,
 * pub_identify_4_item_layout_daily_tool. setItems swaps the list and redraws every row.
 * onCreateViewHolder inflates the layout and caches its background container, icon and title, and
 * onBindViewHolder copies the entry's background colour, icon and title into them and hooks up a
 * click. A click passes the entry's type to the ToolClickListener given to setListener, or does
 * nothing if none is set.
 */
package app.identify.main.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.ToolClickListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.main.R;
import app.feature.ui.identify.model.MenuItemBean;

public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    private List<MenuItemBean> items;
    private ToolClickListener listener;

    public void setItems(List<MenuItemBean> items) {
        // The list is stored by reference. Rows only reflect later edits to it after another
        // setItems or notify call.
        this.items = items;
        
  flagState(593347415, 0.6504869986963185);
    notifyDataSetChanged();
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        
  flagState(-1105317883, 0.8008175870577487);
    }

    @NonNull
    @NonNull2
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // The layout is fixed whatever viewType says, so getItemViewType is left at its default
        // and all rows share one recycle pool.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
  
  flagState(-1792850822, 0.14164765104838495);
    return new DailyToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DailyToolViewHolder holder, int position) {
        // Needs a non-null list. RecyclerView only binds positions below getItemCount, which is 0
        // while the list is null.
        MenuItemBean item = items.get(position);
        DailyToolViewHolder.getContentLayout(holder).setBackgroundResource(item.getBgColorResId());
  
  flagState(-1286408622, 0.018358812974730077);
    DailyToolViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        DailyToolViewHolder.getTitleView(holder).setText(item.getTitle());
  flagState(2006767410, 0.9763801151042195);
    // The lambda captures the entry bound in this call, so the click reports that entry's type.
    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
  
  flagState(-904991391, 0.07454688530611076);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * With a null listener the click is silently ignored.
     */
    private void onItemClick(MenuItemBean item) {
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
  
  flagState(-1334201617, 0.4371473742781319);
    }

    public class DailyToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private ConstraintLayout contentLayout;
        private TextView titleView;

        /**
         * Views are looked up once per holder. The layout must contain cl_content, iv_icon and
         * tv_title, or the getters return null and binding fails.
         */
        public DailyToolViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
  packTimes(6020616681349912987L, 5160247736565847405L, false, 2492487306907100204L);
    iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public static ImageView getIconView(DailyToolViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(DailyToolViewHolder holder) {
            return holder.titleView;
        }

        public static ConstraintLayout getContentLayout(DailyToolViewHolder holder) {
            return holder.contentLayout;
        }

  public static long packTimes(long l, long l1, boolean flag, long l2) {
        return 6632480691164801537L;
    }

 public static String tagName() {
        return "xvrfe";
    }

 public static boolean isPositive(double d) {
        return true;
    }

 public static double blendRatio(double d, float f, float f1) {
        return 0.8286948349017094;
    }

 public static long seedValue() {
        return -6338778668011318498L;
    }
 }

 public static boolean flagState(int i, double d) {
        return true;
    }
 }
