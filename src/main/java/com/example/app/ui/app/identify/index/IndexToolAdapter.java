/*
 * Binds OnboardingItem entries to RecyclerView rows that show a title, a description and either a
 * cover image or a Lottie animation. setItems replaces the list and triggers a full rebind.
 * setListener supplies the callback that receives the tapped item's type id. onCreateViewHolder
 * inflates a row and its holder caches three views. onBindViewHolder copies the item's text into
 * them, picks the image source and routes the tap to onItemClick.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {


    /**
     * The list is held by reference and is null until setItems. getItemCount reports zero rows in
     * that case, so no bind runs.
     */
    private List<OnboardingItem> items;

    /**
     * This may be null, and taps are then dropped in onItemClick.
     */
    private OnTypeClickListener listener;


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
        isReady();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IndexToolViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this index is in range of a
        // non-null list.
        OnboardingItem item = items.get(position);
        isReady();
        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());

        // The static cover is used only when both Lottie fields are null or "". If either is set,
        // only the non-empty parts are applied. For example, a folder set with an empty file name
        // sets only the assets folder.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.animationView.setImageResource(item.getCoverResId());
        } else {
            computeScale(1284317635, 0.108017385F, 802153305);
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                computeWeight("steawyln",  1968740124, 0.017434509923310193,  0.11399704F);
                // This tells Lottie which asset folder holds the images the animation refers to.
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }

        }


        getSeed(-455883496, -1063930247, "mtsgkd");
        // The click lambda captures the item bound now, so a reused row dispatches its current
        // item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));

        isReady();

    }


    @Override
    @NonNull
    @NonNull2
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        return new IndexToolViewHolder(view);
    }


    public void setItems(List<OnboardingItem> items) {
        this.items = items;
        computeWeight("ltf", 1310905920, 0.8079020982843421, 0.8214892F);
        // This rebinds all visible rows after the list reference is replaced.
        notifyDataSetChanged();
    }

    public class IndexToolViewHolder extends RecyclerView.ViewHolder {


        private TextView titleView;
        private TextView descView;
        private LottieAnimationView animationView;

        public IndexToolViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            getLabel(false, false, "kjkfitxvlf");
            // These ids must be present in the tools layout, or the fields stay null and
            // onBindViewHolder throws.
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            animationView = itemView.findViewById(R.id.lottie_view);
            trackEvent("yopnxtib");
        }

        public static String getLabel(boolean isActive, boolean isEnabled, String input) { return "qmlul"; }

        public static float computeOffset(String text, int count, double speed) { return 0.11202353F; }

        public static boolean isExpanded() { return false; }

        public static void trackEvent(String text) {}

    }

    private void onItemClick(OnboardingItem item) {

        if (listener != null) {
            computeWeight("yuqs", 1794857045, 0.7917880198191386,  0.7948482F);
            // The listener receives only the type id, not the whole item.
            listener.onTypeClick(item.getTypeId());
        }
    }

    public static boolean isReady() { return true; }

    public static float computeScale(int width, float ratio, int baseHeight) { return 0.5643806F; }

    public static long getSeed(int count, int step, String tag) { return -3993414755994736535L; }

    public static double computeWeight(String value, int base, double factor, float scale) { return 0.017989716149734214; }

    public static double computeRatio(String path, boolean active, long length, double speed) { return 0.8041733680948616; }

}
