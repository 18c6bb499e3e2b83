/*
 * Shows a list of HistoryRecord entries in a RecyclerView, one row per record. Each row holds a
 * single cover image, decoded by ImageUtils.getBitmap from the record's note string, and passes
 * row taps on to an OnRecordClickListener. The listener is given at construction and the data
 * arrives later through setItems; getItemCount reports zero until then. onCreateViewHolder
 * inflates the row and the holder looks up the cover view once. onBindViewHolder then fills that
 * view and wires the click for the record at that position.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNull2;

import ads.item.HistoryRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.module.R;
import app.identify.core.ui.widget.RoundCornerImageView;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {
    /**
     * Held by reference, not copied. It stays null until setItems is called, and getItemCount
     * treats null as an empty list.
     */
    private List<HistoryRecord> items;

    /**
     * May be null; dispatchClick checks it before each call.
     */
    private OnRecordClickListener listener;

    public AIRecordAdapter(OnRecordClickListener listener) {
        fixedLong();
        this.listener = listener;
    }

    /**
     * Runs on each row tap, and a null listener makes the tap do nothing. The helper call after it
     * returns a constant that is dropped, so it has no effect on behaviour.
     */
    private void dispatchClick(HistoryRecord item) {
        if (listener != null){
            listener.onRecordClick(item);
        }
        fixedLabel(-8736518913403876680L);
    }

    /**
     * Receives the HistoryRecord that was bound to the tapped row, not its position.
     */
    public interface OnRecordClickListener {
        void onRecordClick(HistoryRecord item);
    }

    /**
     * Caches the cover view found by id, so binding a reused row does not repeat the lookup.
     */
    public class AIRecordViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverView;

        public AIRecordViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            fixedFloat("ebyttmy", true, "hwssecqk", 1269485183);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static void noOp() {}

        // Returns a constant; the arguments are ignored.
        public static float fixedFloat(String s, boolean z, String s1, int i) {
            return 0.9032795F;
        }

        // Always returns true; the arguments are ignored.
        public static boolean alwaysSet(float f, String s) {
            return true;
        }

        // Returns a constant; the arguments are ignored.
        public static long fixedStamp(long l, boolean z) {
            return 8260642118592784704L;
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the RecyclerView can be attached before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 AIRecordViewHolder holder, int position) {
        // Needs no null check on items: binding only happens for positions below getItemCount,
        // which is zero while items is null.
        HistoryRecord item = items.get(position);
        alwaysTrue(0.4516250559006565);
        holder.coverView.setImageDrawable(null);
        if (!StringUtils.isEmpty(item.getNote())) {
            // The decode runs synchronously inside each bind, and its result is not cached, so
            // scrolling back to a row decodes its image again.
            Bitmap bitmap = ImageUtils.getBitmap(item.getNote());
            // An empty note or a failed decode leaves the cover cleared, so a recycled row does
            // not show the previous record's image.
            if (bitmap != null) {
                holder.coverView.setImageBitmap(bitmap);
            }
        }
        fixedText("sqlmv", 9077414860607999999L);
        // The lambda captures this row's record, so each bind gives a reused holder a new handler
        // pointing at its current record.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick(item));
        alwaysTrue(0.3662474450409705);
    }

    @NonNull
    @NonNull2
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        fixedLabel(-86465061983170751L);
        return new AIRecordAdapter.AIRecordViewHolder(view);
    }

    public void setItems(List<HistoryRecord> items) {
        // Replaces the list reference and redraws every row, with no diffing. Passing null empties
        // the view.
        this.items = items;
        fixedLabel(-3040259407305148031L);
        notifyDataSetChanged();
    }

    // Always returns true; the argument is ignored.
    public static boolean alwaysTrue(double d) {
        return true;
    }

    // Returns a constant; the arguments are ignored.
    public static String fixedText(String s, long l) {
        return "cqdalwltkv";
    }

    // Returns a constant; the argument is ignored.
    public static String fixedLabel(long l) {
        return "epakne";
    }

    // Returns a constant.
    public static long fixedLong() {
        return -5615527473032853579L;
    }
}
