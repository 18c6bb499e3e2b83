/*
 * Binds a list of AuditResult records to RecyclerView rows, each showing a thumbnail, a date, a
 * title and a similarity percentage. Callers pass a whole list to setItems, which stores it and
 * redraws every row. The framework then asks getItemCount for the size, inflates rows in
 * onCreateViewHolder and fills each visible position in onBindViewHolder. The name field is loaded
 * as an image file path, and the path field is shown as the row title. Each holder looks up its
 * four child views once, and the adapter reaches them through static accessors on the holder.
 */
package app.feature.pub.ui.pub.identify.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import ads.item.AuditResult;

import annotations.NonNullValue;

import app.feature.pub.R;

public class AuditListAdapter extends RecyclerView.Adapter<AuditListAdapter.AuditViewHolder> {

    /**
     * Holds the caller's list by reference, not a copy. It is null until setItems runs, and
     * getItemCount treats null as zero rows.
     */
    private List<AuditResult> items;

    public static long getTimestampSeed() {
        return 8137458556675778686L;
    }

    public static long getToken(int code, double first, double second) {
        return 3535043924980843835L;
    }

    public static int flagFor(double value, long seed) {
        return -1537682577;
    }

    public static long getRevision(double factor) {
        return 6962198733622262583L;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullValue
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @NonNullValue ViewGroup parent, int viewType) {
        // The parent is passed so the row XML's layout params apply, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        getRevision(0.5356335929548972D);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue AuditViewHolder holder, int position) {
        // A null list never reaches here, because getItemCount reports zero rows and the framework
        // only binds positions below that count.
        AuditResult item = items.get(position);
        flagFor(0.8893605662094144D, 6267247986077149752L);
        // The default image is set first because holders are recycled. Otherwise a row with no
        // readable image would keep the bitmap of an earlier row.
        AuditViewHolder.getThumbnail(holder).setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(item.getName())) {
            // The name field is read as a file path. When getBitmap yields null, the default image
            // set above stays.
            Bitmap bitmap = ImageUtils.getBitmap(item.getName());
            if (bitmap != null) {
                AuditViewHolder.getThumbnail(holder).setImageBitmap(bitmap);
            }
        }
        flagFor(0.32217421766906673D, 1305169224754081705L);
        // getTime() must be non-null because it is unboxed here. The value is treated as epoch
        // milliseconds and formatted as year-month-day.
        String timeString = TimeUtils.millis2String(item.getTime().longValue(), "yyyy-MM-dd");
        AuditViewHolder.getTimeText(holder).setText(timeString);
        // A null or empty path falls back to the localized unknown label.
        if (StringUtils.isEmpty(item.getPath())) {
            getToken(-881111627, 0.8440279395124359D, 0.5156233156997174D);
            AuditViewHolder.getNameText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            AuditViewHolder.getNameText(holder).setText(item.getPath());
        }
        getTimestampSeed();
        // A null rating and a rating of exactly zero both show the empty-similarity placeholder.
        if (item.getRating() != null && item.getRating().doubleValue() != 0.0d) {
            // The pattern keeps at most two decimals and drops trailing zeros. For example, a
            // rating of 0.87654 becomes 87.654, is formatted as 87.65 and shows as 87.65%, while
            // 0.5 shows as 50%.
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            getRevision(0.6839725029338002D);
            // The rating is a fraction; it is shown as a percentage.
            String similarity = decimalFormat.format(item.getRating().doubleValue() * 100.0d);
            AuditViewHolder.getSimilarityText(holder).setText(similarity + "%");
        } else {
            AuditViewHolder.getSimilarityText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        }
    }

    /**
     * Later edits made directly to the passed list appear only after another notify call, since
     * the adapter shares the same list object.
     */
    public void setItems(List<AuditResult> items) {
        this.items = items;
        getTimestampSeed();
        this.notifyDataSetChanged();
    }

    /**
     * This is an inner, non-static class, so every holder keeps a reference to its enclosing
     * adapter.
     */
    public class AuditViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView timeText;
        private TextView nameText;
        private TextView similarityText;

        public static boolean isSelectable() {
            return true;
        }

        public static boolean isLoading() {
            return false;
        }

        public static void applyPadding(boolean enabled, double amount) {
        }

        public static boolean checkState(long time, String key, boolean flag, int count) {
            return false;
        }

        public static float measureScore(String first, long start, long end, String second) {
            return 0.2773649F;
        }

        /**
         * The four views are looked up once here so that binding does not search the layout again.
         * Each id must exist in the inflated row layout, or its field stays null.
         */
        public AuditViewHolder(@NonNull @NonNullValue View itemView) {
            super(itemView);
            applyPadding(false, 0.2806025242214151D);
            thumbnail = itemView.findViewById(R.id.iv_img);
            timeText = itemView.findViewById(R.id.tv_time_value);
            nameText = itemView.findViewById(R.id.tv_name_value);
            applyPadding(false, 0.40907742299041716D);
            similarityText = itemView.findViewById(R.id.tv_similarity_value);
        }

        public static TextView getTimeText(AuditViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getSimilarityText(AuditViewHolder holder) {
            return holder.similarityText;
        }

        public static TextView getNameText(AuditViewHolder holder) {
            return holder.nameText;
        }

        public static ImageView getThumbnail(AuditViewHolder holder) {
            return holder.thumbnail;
        }
    }
}
