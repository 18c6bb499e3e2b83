/*
 * Holds one RecyclerView item view and looks up its cover image once, so binding code can reach it
 * without repeating the lookup.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.core.R;

public class ContentViewHolder extends RecyclerView.ViewHolder {
    public ImageView coverView;

    public ContentViewHolder(@NonNull View itemView) {
        super(itemView);
        coverView = itemView.findViewById(R.id.iv_content);
    }
}
