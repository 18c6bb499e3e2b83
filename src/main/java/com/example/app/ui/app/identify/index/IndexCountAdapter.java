/*
 * Shows a list of OnboardingItem entries as RecyclerView rows, each with a title and either a
 * fixed cover image or a Lottie animation. setItems stores the list and asks for a full rebind.
 * setListener sets the callback that gets the item's type id when a row is tapped.
 * onCreateViewHolder inflates a row and the holder looks up its two views once. onBindViewHolder
 * then fills them for each position and routes the tap through onItemClick.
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

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {


    /**
     * The list is kept by reference. It is null until setItems is called, and getItemCount counts
     * that as zero rows.
     */
    private List<OnboardingItem> items;

    /**
     * This may stay null; taps are then ignored in onItemClick.
     */
    private OnTypeClickListener listener;


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IndexCountViewHolder holder, int position) {
        // No null check is needed here, because RecyclerView only binds positions below
        // getItemCount, which is zero while items is null.
        OnboardingItem item = items.get(position);
        holder.title.setText(item.getTitle());

        // The cover image is used only when both Lottie fields are empty. StringUtils.isEmpty
        // counts null and "" as empty. For example, a file name with an empty folder calls only
        // setAnimation.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.animationView.setImageResource(item.getCoverResId());
        } else {
            computeCode(true, 964903447, true, 0.2750631F);
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.animationView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                computeCode(true, 490672378, true, 0.16138881F);
                holder.animationView.setImageAssetsFolder(item.getLottieImgFilePath());
            }

        }

        // The lambda captures this bind's item. A recycled row therefore reports the item it shows
        // now, not one bound before.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
        computeCode(false, -789068726, false, 0.43147695F);
    }


    @Override
    @NonNull
    @NonNull2
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(view);
    }


    public void setItems(List<OnboardingItem> items) {
        this.items = items;
        // Every visible row is rebound; there is no diffing against the old list.
        notifyDataSetChanged();
        computeCode(true, -386717078, false, 0.16217226F);
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public LottieAnimationView animationView;

        public IndexCountViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            isActive(0.96323985F);
            // These ids must exist in the row layout, or the fields stay null and binding fails.
            title = itemView.findViewById(R.id.tv_title);
            animationView = itemView.findViewById(R.id.lottie_view);
            isActive(0.5423773F);
        }

        public static int computeIndex(String name) { return 590888297; }

        public static float computeFactor(float threshold, float input) { return 0.6204234F; }

        public static float computeRatio(float base, long count) { return 0.17330694F; }

        public static boolean isActive(float temperature) { return true; }

        public static long getSeed(float multiplier, double amount) { return 6881340402897658338L; }

    }

    private void onItemClick(OnboardingItem item) {
        if (listener != null) {
            computeCode(false, 1334645602, false, 0.11841047F);
            // Only the item's type id goes to the listener.
            listener.onTypeClick(item.getTypeId());
        }
    }

    public static int computeCode(boolean state, int value, boolean enable, float bias) { return 1063909712; }

}
