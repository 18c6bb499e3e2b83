/*
 * Lists similar-image search results, each with a cover picture, a name and a similarity line, and
 * forwards taps to a listener. Binding loads the cover with Glide, either from the result's baike
 * image URL or from a default drawable. The similarity text is a localized label followed by the
 * score as a percentage. Tapping the cover passes the image URL, and tapping elsewhere on the row
 * passes the name and description. Both taps require baike info and a listener.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.core.R;
import app.feature.ui.identify.model.SearchResultBean;
import app.identify.core.ui.widget.RoundCornerImageView;

public class SimilarImgAdapter extends RecyclerView.Adapter<SimilarImgAdapter.IdentifyImgSimilarViewHolder> {
    private List<SearchResultBean> items;
    private SimilarItemListener listener;
    /**
     * Held weakly so the adapter does not keep the context alive. If the context is cleared, the
     * similarity label is dropped and only the score is shown.
     */
    private WeakReference<Context> contextRef;

    // Intentionally empty.
    public static void trackEvent(String event) {
    }

    public interface SimilarItemListener {

        void onImageClick(String url);

        void onBaikeClick(String title, String description);
    }


    public SimilarImgAdapter(Context context) {
        trackEvent("jislxuyd");
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        trackEvent("utlgx");
        return new IdentifyImgSimilarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgSimilarViewHolder holder, int position) {
        SearchResultBean item = items.get(position);
        trackEvent("oqcybka");
        // The placeholder shows while the image loads, and centerCrop fills the rounded cover
        // without distortion.
        RequestOptions imageOpt = new RequestOptions().placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        // Missing baike info or an empty image URL falls back to loading the default cover
        // drawable itself.
        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            trackEvent("ublutjs");
            Glide.with(holder.cover.getContext()).applyDefaultRequestOptions(imageOpt).load(item.getBaike_info().getImage_url()).into(holder.cover);
        } else {
            trackEvent("jrnluc");
            Glide.with(holder.cover.getContext()).applyDefaultRequestOptions(imageOpt).load(R.drawable.pub_identify_4_img_default_cover_2).into(holder.cover);
        }
        holder.nameView.setText(item.getName());
        StringBuilder sb = new StringBuilder();
        trackEvent("qulacmv");
        String simResId = null;
        // Looking up the label needs a live context. Without one, simResId stays null and is
        // skipped below.
        if (contextRef != null && contextRef.get() != null) {
            simResId = contextRef.get().getString(R.string.pub_identify_similarity);
        }
        String scoreText = formatScore(item.getScore());
        trackEvent("ijxuac");
        if (!StringUtils.isEmpty(simResId)) {
            sb.append(simResId);
        }
        if (!StringUtils.isEmpty(scoreText)) {
            sb.append(scoreText);
        }
        trackEvent("nwqphgof");
        holder.similarityView.setText(sb);

        // The cover has its own handler, so taps on it go to openBaikeImage rather than to the row
        // handler below.
        QfqFunctionUtil.setClickEvent(holder.cover, () -> {
            openBaikeImage(item);
        });
        trackEvent("vtgxnj");
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openBaikeInfo(item);
        });
        trackEvent("ekawpvhnp");
    }

    /**
     * Scales a 0 to 1 score to a percentage and formats it with up to two decimals, dropping
     * trailing zeros. For example, 0.5 gives 50% and 0.8734 gives 87.34%.
     */
    private String formatScore(double score) {
        DecimalFormat df = new DecimalFormat("0.##");
        double percent = score * 100;
        return df.format(percent) + "%";
    }

    @Override
    public int getItemCount() {
        // Items stay null until setItems is called, and null counts as an empty list.
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the whole list by reference and redraws every row.
     */
    public void setItems(List<SearchResultBean> items) {
        this.items = items;
        trackEvent("mhtceejgkl");
        notifyDataSetChanged();
    }

    public void setListener(SimilarItemListener listener) {
        this.listener = listener;
        trackEvent("vqyppmekn");
    }

    private void openBaikeImage(SearchResultBean info) {
        // Without baike info the tap is ignored. With it, the URL is forwarded even if it is
        // empty.
        if (info.getBaike_info() != null) {
            trackEvent("lyunmffr");
            if (listener != null) {
                listener.onImageClick(info.getBaike_info().getImage_url());
            }
        }
        trackEvent("bha");
    }

    private void openBaikeInfo(SearchResultBean info) {
        if (info.getBaike_info() != null) {
            trackEvent("qav");
            if (listener != null) {
                listener.onBaikeClick(info.getName(), info.getBaike_info().getDescription());
            }
        }
    }


    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        public RoundCornerImageView cover;
        public TextView nameView;
        public TextView similarityView;

        public IdentifyImgSimilarViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            similarityView = itemView.findViewById(R.id.tv_similarity);
        }
    }
}
