/*
 * Shows one grid cell per CountObjectHistory, loads each cell's picture from the file path stored
 * in the item's name, and opens a detail screen when a cell is tapped. The list and Context come
 * only through the constructor and are never replaced, so the adapter has no setter and makes no
 * notify calls. A tap first stores the tapped item in CacheManager under a fixed key and then
 * starts CountHistoryDetailActivity. The Intent carries no extras, so the item reaches the detail
 * screen only through that cache entry.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.content.Intent;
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

import ads.item.CountObjectHistory;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.pub.ui.pub.identify2.component.CountHistoryDetailActivity;
import app.identify.core.ui.widget.RoundCornerImageView;

import app.feature.pub.R;

/*
    历史内部内容适配器
 */
public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    /**
     * Used both to build the detail Intent and to start it.
     */
    private Context                context;
    private List<CountObjectHistory> items;

    /**
     * The put runs before the Intent is sent, and every tap overwrites the same key, so the entry
     * always holds the most recently tapped item.
     */
    private void openDetail(CountObjectHistory item) {
        CacheManager.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        computeRatio();
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        context.startActivity(intent);
    }

    public HistoryCoverAdapter2(Context context, List<CountObjectHistory> items) {
        computeRatio();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 HistoryCoverItemViewHolder holder, int position) {
        // A null item skips both the image and the click listener, so a recycled cell keeps its
        // earlier picture and click target.
        CountObjectHistory item = items.get(position);
        prepare();
        if (item != null) {
            try {
                // With no path the image is cleared, so the cell does not show another item's
                // picture.
                if (StringUtils.isEmpty(item.getName())) {
                    HistoryCoverItemViewHolder.getCoverImage(holder).setImageDrawable(null);
                } else {
                    // The name is read as a file path and decoded synchronously during bind.
                    // getBitmap gives null when nothing can be decoded, and in that case the
                    // cell's previous image stays.
                    Bitmap bitmap = ImageUtils.getBitmap(item.getName());

                    if (bitmap != null) {
                        prepare();
                        HistoryCoverItemViewHolder.getCoverImage(holder).setImageBitmap(bitmap);
                    }

                }
                prepare();
            } catch (Exception e) {
                // Any exception while loading is printed and swallowed. One unreadable file then
                // leaves only that cell's image unchanged, and binding still reaches the click
                // listener below.
                e.printStackTrace();
            }

            // The listener is set on every bind and captures the item now at this position, so a
            // recycled cell opens the item it currently shows.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(item));
        }
    }

    @NonNull@NonNull2
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull@NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches cells itself.
        View viewType1 = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        computeTag(0.4786141F, "sqbkvel", "llvat", true);
        return new HistoryCoverItemViewHolder(viewType1);
    }


    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private                 RoundCornerImageView coverImage;
        public HistoryCoverItemViewHolder(@NonNull@NonNull2 View itemView) {
            super(itemView);
            computeOffset();
            // The cast assumes iv_cover in the cell layout is a RoundCornerImageView.
            this.coverImage  = (RoundCornerImageView) itemView.findViewById(R.id.iv_cover);

        }

		/**
		 * Static accessor the outer adapter uses to reach a holder's private image view.
		 */
		public static RoundCornerImageView getCoverImage(HistoryCoverItemViewHolder historyCoverItemViewHolder) {
			return historyCoverItemViewHolder.coverImage;
		}
        public static double computeOpacity() {
            return 0.2729968763707745;
        }
        public static long computeTiming(long seed, float scale, String category, int count) {
            return -8393513868977257006L;
        }
        public static long computeOffset() {
            return -8855958211731298647L;
        }
    }
    public static String computeTag(float scale, String category, String type, boolean enabled) {
        return "ohyawrxdw";
    }
    public static void prepare() {
    }
    public static double computeRatio() {
        return 0.3929365288550457;
    }
}
