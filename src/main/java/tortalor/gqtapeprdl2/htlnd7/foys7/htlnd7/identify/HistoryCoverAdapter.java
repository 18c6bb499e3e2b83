/*
 * Shows history records as a list of cover images and opens a detail screen when one is tapped.
 * Each bound row reads the record's note as an image file path and decodes it. A tap stores that
 * record in the shared cache and then starts the detail activity; the intent itself carries no
 * data. The list is kept by reference from the constructor and is never changed here.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import ads.item.HistoryRecord;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.core.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryDetailActivity;
import app.identify.core.ui.widget.RoundCornerImageView;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {
    private List<HistoryRecord> historyItems;
    private Context context;

    public HistoryCoverAdapter(Context context, List<HistoryRecord> items) {
        this.context = context;
        historyItems = items;
    }

    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryCoverItemViewHolder holder, int position) {
        HistoryRecord item = historyItems.get(position);
        // Null entries are skipped entirely, so no image is set and no click handler is attached
        // for that row.
        if (item == null) {
            return;
        }
        try {
            // An empty or null note clears the image. Otherwise the note is read as a file path,
            // and decodeFile returns null for files it cannot decode, in which case the view is
            // left as it was.
            if (StringUtils.isEmpty(item.getNote())) {
                holder.getCover().setImageDrawable(null);
            } else {
                Bitmap bm = BitmapFactory.decodeFile(item.getNote());
                if (bm != null) {
                    holder.getCover().setImageBitmap(bm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openDetail(item);
        });
    }

    private void openDetail(HistoryRecord target) {
        // The record reaches the detail screen only through this cache key, so it must be stored
        // before the activity starts.
        CacheManager.getInstance().put("HISTORY_DETAIL_DATA", target);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return historyItems == null ? 0 : historyItems.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView cover;

        public HistoryCoverItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
        }

        public RoundCornerImageView getCover() {
            return cover;
        }
    }
}
