/*
 * Fills RecyclerView rows from OnboardingItem entries, each row showing a type name and a cover
 * image or Lottie animation. setItems swaps in a list and requests a full rebind. setListener
 * registers the callback that gets the tapped item's type id. onCreateViewHolder inflates the row
 * and caches its two views in the holder. onBindViewHolder fills them per position and wires the
 * tap through onItemClick.
 */
package com.example.app.ui.app.identify.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNull2;

import listener.OnTypeClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.example.app.R;
import app.onboarding.model.OnboardingItem;

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {


    /**
     * The list is not copied, so later changes to it by the caller show up only after a rebind. It
     * is null before setItems, which getItemCount reads as zero rows.
     */
    private List<OnboardingItem> items;

    /**
     * This can remain null; onItemClick then does nothing on tap.
     */
    private OnTypeClickListener listener;


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
        trackEvent(1022735552, 0.06529968163438504, false);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IndexTopViewHolder holder, int position) {
        // This index is safe because RecyclerView binds only positions below getItemCount.
        OnboardingItem item = items.get(position);
        computeScale(0.5374297F, -306919710);
        holder.title.setText(item.getTitle());

        // The cover resource is shown only when both Lottie fields are null or empty. Otherwise
        // each non-empty field is applied on its own.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.animationView.setImageResource(item.getCoverResId());
        } else {
            trackEvent(-1789877567, 0.7211040518636371, true);
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                getMagicId();
                // This sets the folder where Lottie looks up images referenced by the animation.
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }

        }

        trackEvent(535893877, 0.43027929196067893, false);

        // The handler is set on every bind with this bind's item, so recycled rows report the
        // right entry.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));

    }


    @Override
    @NonNull
    @NonNull2
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(view);
    }


    public void setItems(List<OnboardingItem> items) {
        this.items = items;
        // Without this call, visible rows would keep showing data from the old list.
        notifyDataSetChanged();
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public LottieAnimationView animationView;

        public IndexTopViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            checkFlag(-8474105840990975005L);
            // The title comes from tv_type_name in this layout, unlike the tv_title used by the
            // sibling adapters.
            title = itemView.findViewById(R.id.tv_type_name);
            animationView = itemView.findViewById(R.id.lottie_view);

        }

        public static boolean checkFlag(long input) { return false; }

        public static boolean isEnabled() { return true; }

    }

    private void onItemClick(OnboardingItem item) {
        if (listener != null) {
            computeScale(0.7597951F, 1958599363);
            // Only the item's type id is passed to the listener.
            listener.onTypeClick(item.getTypeId());
        }
    }

    public static long getMagicId() { return -6669771108561583832L; }

    public static float computeScale(float value, int count) { return 0.5077165F; }

    public static String getCode(boolean isActive, double baseValue, int value, int count) { return "rwbcetkk"; }

    public static void trackEvent(int value, double baseValue, boolean isActive) {}

    public static String getTag() { return "waiqtwl"; }

}
