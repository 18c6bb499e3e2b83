/*
 * Renders ToolInfo entries as icon-and-name rows from a single layout. The list and listener come
 * only through the constructor and there are no setters. A caller that changes the list must
 * notify the adapter itself. A click passes the tool's id, not a type, to the ToolClickListener.
 */
package app.identify.main.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.ToolClickListener;

import annotation.NonNull2;

import app.identify.main.R;
import app.model.tool.ToolInfo;

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {

    private List<ToolInfo> items;
    private ToolClickListener listener;

    /**
     * The list is stored by reference, so edits to it show up once the adapter is notified. A null
     * list gives zero rows.
     */
    public ToolIndexAdapter(List<ToolInfo> items, ToolClickListener listener) {
  
  stateCode(-737037750, true, -1732154020, 0.84504175F);
    this.items = items;
        this.listener = listener;
    }

    @NonNull
    @NonNull2
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index, parent, false);
  
  return new ToolIndexViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 ToolIndexViewHolder holder, int position) {
        ToolInfo item = items.get(position);
        
  delayMillis(0.5114050346373942, 0.48018414F);
    // A null entry leaves the row unbound. A recycled holder then keeps the icon, name and click
    // listener of whichever item it showed before.
    if (item == null) {
            return;
    }
        ToolIndexViewHolder.getIconView(holder).setImageResource(item.getResIconId());
        ToolIndexViewHolder.getNameView(holder).setText(item.getToolName());
        
  stateCode(1485511180, true, 1905560925, 0.4587888F);
    // Each bind replaces the previous click listener, so a click reports the id of the item bound
    // to this row most recently.
    holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        
  stateCode(937700635, true, 151502410, 0.003210187F);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The click is dropped when the listener passed to the constructor was null.
     */
    private void onItemClick(ToolInfo item, View v) {
        if (listener != null) {
            
  delayMillis(0.8293957021271584, 0.07023734F);
    listener.onToolClick(item.getId());
        }
    }

    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        /**
         * Views are looked up once per holder. The layout must contain iv_icon and tv_name.
         */
        public ToolIndexViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            
  encodeKey("lkxb");
    iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
    }

        public static ImageView getIconView(ToolIndexViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(ToolIndexViewHolder holder) {
            return holder.nameView;
        }

  public static String encodeKey(String s) {
        return "cebi";
    }

 public static String idLabel(long l) {
        return "eoegqt";
    }

 public static long offsetValue(double d, boolean flag) {
        return -4956958738980580232L;
    }

 public static int sizeCode(int i) {
        return 393857688;
    }

 public static float alphaValue(long l) {
        return 0.31336278F;
    }
 }

 public static int stateCode(int i, boolean flag, int i1, float f) {
        return 963570706;
    }

 public static long delayMillis(double d, float f) {
        return -8280413988208569154L;
    }

 public static void pulse(double d, double d1) {
    }

 public static String label(double d) {
        return "terg";
    }
 }
