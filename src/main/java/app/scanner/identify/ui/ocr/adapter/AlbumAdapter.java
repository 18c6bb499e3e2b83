/*
 * Shows album photos from PathBean items, loading each image by its path with Glide and showing a
 * number on checked photos. The owner supplies the list through setPhotos and a click callback
 * through setOnItemClickListener. Each row click reports its position to that callback, which may
 * be null.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.bumptech.glide.Glide;

import u3989.u842;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.newscan.speeddevice.R;
import app.common.model.PathBean;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Rows read this list directly. setPhotos replaces it as a whole, and null counts as empty.
     */
    private List<PathBean> items;

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }

    private OnPhotoClickListener listener;

    public void setOnItemClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public void setPhotos(List<PathBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Clicks are dropped while no listener has been set.
     */
    private void dispatchClick(int position) {
        if (listener != null) {
            listener.onPhotoClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @u842
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @u842 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @u842 AlbumViewHolder holder, int position) {
        PathBean item = items.get(position);

        Glide.with(holder.coverView.getContext())
                .load(item.getPath())
                .into(holder.coverView);


        // INVISIBLE rather than GONE keeps the number's space in the layout whether or not the
        // photo is checked.
        holder.numberView.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);

        // Concatenating with an empty string passes text, so a numeric position is shown as its
        // digits instead of being taken as a string resource id.
        holder.numberView.setText("" + item.getPosition());

        // The lambda keeps the position from this bind. setPhotos rebinds every row, so positions
        // are refreshed when the whole list is replaced.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchClick(position);
        });
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView numberView;

        public AlbumViewHolder(@NonNull @u842 View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            numberView = itemView.findViewById(R.id.tv_number);
        }


    }
}
