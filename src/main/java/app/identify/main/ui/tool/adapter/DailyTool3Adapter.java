/*
 * Binds a list of MenuItemBean menu entries into RecyclerView cells laid out by a
 * StaggeredGridLayoutManager, where each entry's view type is also the layout resource that gets
 * inflated. setItems replaces the list and redraws every cell. getItemViewType reads the entry's
 * view type, onCreateViewHolder inflates that layout, and onBindViewHolder fills in the
 * background, icon and title, picks the column span and wires a click. The list and the listener
 * are fields read at bind and click time, so setListener works whether it is called before or
 * after setItems.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import listener.ToolClickListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.main.R;
import app.feature.ui.identify.model.MenuItemBean;

public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    private List<MenuItemBean> items;
    private ToolClickListener listener;

    /**
     * The list is kept by reference. Edits made to it later only appear after another setItems or
     * notify call, and notifyDataSetChanged redraws all cells because no diff is computed.
     */
    public void setItems(List<MenuItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
  
  logEvent("mbhpbvaot", 1885103366, 0.80811036F, 0.8119247225998122);
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        
  hashLabel(0.8638761F);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a list this falls back to the default type 0. getItemCount reports 0 in that
        // case, so RecyclerView does not normally ask for a type.
        if (items != null) {
            
  logEvent("yeft", 1499357145, 0.5258976F, 0.003917209910806574);
    return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NonNull2
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // viewType is passed straight to inflate as a layout id. Every MenuItemBean view type must
        // therefore be a layout that holds cl_content, iv_icon and tv_type_name, or the holder's
        // fields come back null and binding fails.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        
  logEvent("efa", 1979504210, 0.17064333F, 0.18308865836875465);
    return new DailyTool3ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 DailyTool3ViewHolder holder, int position) {
        MenuItemBean item = items.get(position);
        
  DailyTool3ViewHolder.getContentLayout(holder).setBackgroundResource(item.getBgColorResId());
        sampleRate(0.003881190150696323, 1792916807, "lqo", 0.20267355F);
    DailyTool3ViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        DailyTool3ViewHolder.getTypeNameView(holder).setText(item.getTitle());
       
   
   sampleRate(0.6855448555221894, -1568461446, "vfw", 0.74477375F);
    // The cast only works under StaggeredGridLayoutManager. Any other layout manager supplies
    // different LayoutParams and throws ClassCastException here.
    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Only the v2 layout spans every column, so a v2 entry takes a full row while other
        // entries share a row. Both branches set the flag, so the result never depends on what the
        // reused params held before.
        if (item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            
  lp.setFullSpan(true);
    } else {
            lp.setFullSpan(false);
        }
        logEvent("aewbxk", -1665606603, 0.6118646F, 0.057764026421350256);
        // The lambda captures the entry bound in this call. onItemClick then passes that entry's
        // type to the listener.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
        hashLabel(0.6798196F);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A click is dropped when no listener has been set.
     */
    private void onItemClick(MenuItemBean item) {
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
    }

    /**
     * Looks up the three child views once per holder. The static getters hand them to the adapter
     * during binding.
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView typeNameView;

        public DailyTool3ViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
        pulseWidth(0.7622468337865972, 0.12413293F);
    contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
        }

        public static ConstraintLayout getContentLayout(DailyTool3ViewHolder holder) {
            return holder.contentLayout;
        }

        public static ImageView getIconView(DailyTool3ViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTypeNameView(DailyTool3ViewHolder holder) {
            return holder.typeNameView;
        }

     public static void pulseWidth(double d, float f) {
    }
 }

 public static String hashLabel(float f) {
        return "lxegy";
    }

 public static void logEvent(String s, int i, float f, double d) {
    }

 public static double sampleRate(double d, int i, String s, float f) {
        return 0.03810839545014255;
    }
 }
