/*
 * Lists groups of entries. Each row shows the group's key as a date heading above a three-column
 * grid of that group's entries, drawn by HistoryCoverAdapter2. setItems swaps the list and redraws
 * every row, and a null list shows none.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNull2;

import app.model.EntryList;

import app.feature.ui.R;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private List<EntryList> items;
    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryAdapter.HistoryViewHolder holder, int position) {
        EntryList data = items.get(position);

        if (data != null) {

            // A null or empty key clears the text so a recycled row does not keep an earlier
            // heading.
            if (StringUtils.isEmpty(data.getKey())) {
                holder.dateText.setText("");
            } else {
                holder.dateText.setText(data.getKey());
            }

            // A fresh layout manager and nested adapter are built on every bind, replacing
            // whatever a recycled row held, so the grid always shows this position's entries.
            holder.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemList.setAdapter(new HistoryCoverAdapter2(context, data.getEntries()));
        }

    }

    @NonNull
    @NonNull2
    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    public void setItems(List<EntryList> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }
    }

}
