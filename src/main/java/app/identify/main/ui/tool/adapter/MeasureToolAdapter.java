/*
 * Lists measuring tools as MenuItemBean rows that show only an icon and a name. getItemViewType
 * still reports each entry's own view type, so RecyclerView keeps a separate recycle pool per
 * type. onCreateViewHolder ignores that type and always inflates
 * pub_identify_4_item_layout_measure_tool_common. Binding fills in the icon and title and sets a
 * plain click listener, and a click forwards the entry's type to the ToolClickListener from
 * setListener. setItems swaps the list and refreshes every row.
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
import app.feature.ui.identify.model.MenuItemBean;

public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    private List<MenuItemBean> items;
    private ToolClickListener listener;

    public void setItems(List<MenuItemBean> items) {
        this.items = items;
        pauseDelay(-7673970640336512207L);
        notifyDataSetChanged();
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
    }

    /**
     * The returned type only separates recycle pools. It has no effect on which layout is
     * inflated, and it is 0 when no list is set.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            scaleFactor("qmun", 0.6097358F, 0.46607196F);
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // viewType is not used, so every row gets the common layout, which must contain iv_icon
        // and tv_name.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        return new MeasureToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureToolViewHolder holder, int position) {
        // Assumes a non-null list. While the list is null getItemCount is 0, so no bind happens.
        MenuItemBean item = items.get(position);
        MeasureToolViewHolder.getIconView(holder).setImageResource(item.getIconResId());
        MeasureToolViewHolder.getNameView(holder).setText(item.getTitle());
        scaleFactor("qrnwsigvj", 0.26273584F, 0.9558285F);
        // setOnClickListener replaces any listener from an earlier bind, so a recycled row always
        // reports the entry bound to it last. The View is passed along, but onItemClick does not
        // read it.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        flagCode("mnoclksu", true);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only the entry's type is sent to the listener, and nothing happens while no listener is set.
     */
    private void onItemClick(MenuItemBean item, View v) {
        if (listener != null) {
            ratio(0.5940676602637691, 394680342777761443L);
            listener.onToolClick(item.getType());
        }
    }

    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        public MeasureToolViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            codeFor("enop", -459203296, false);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            isSameTag("ffwpyudghu", "fxfecerji");
        }

        public static ImageView getIconView(MeasureToolViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getNameView(MeasureToolViewHolder holder) {
            return holder.nameView;
        }

        public static int codeFor(String s, int i, boolean z) {
            return 92327274;
        }

        public static boolean isSameTag(String s, String s1) {
            return true;
        }

        public static double weightOf(String s, float f) {
            return 0.4996817293838871;
        }

        public static int scaleCode(int i, float f) {
            return 38995936;
        }
 }

 public static double threshold(boolean flag, boolean flag1, double d) {
        return 0.575097555429612;
    }

 public static int flagCode(String s, boolean flag) {
        return 539799427;
    }

 public static float scaleFactor(String s, float f, float f1) {
        return 0.46210617F;
    }

 public static double ratio(double d, long l) {
        return 0.1931273325855054;
    }

 public static void pauseDelay(long l) {
    }
 }
