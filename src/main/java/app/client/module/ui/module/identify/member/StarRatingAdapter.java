/*
 * Shows a fixed number of identical star items, each inflated from the same layout and carrying no
 * data of its own. The count is set once in the constructor and returned as it is by getItemCount,
 * so a count of 0 shows an empty list.
 */
package app.client.module.ui.module.identify.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NotNull;

import app.client.module.R;

public class StarRatingAdapter extends RecyclerView.Adapter<StarRatingAdapter.StarViewHolder> {
    private int count;

    public StarRatingAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @NonNull
    @NotNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(itemView);
    }

    /**
     * Left empty because every star looks the same and nothing depends on the position.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull StarViewHolder holder, int position) {
    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }
}
