/*
 * Declares an adapter that reports zero items, so a RecyclerView using it creates and binds no
 * rows. Its holder inflates the crop item layout and keeps no view references, and binding sets
 * nothing.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import u3989.u842;

import com.newscan.speeddevice.R;
public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {


    @Override
    public int getItemCount() {
        // This is a constant zero independent of any data, so normal RecyclerView use never
        // reaches the create and bind methods below.
        return 0;
    }

    @NonNull
    @u842
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @u842 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        return new OCRPicCropViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @u842 OCRPicCropViewHolder holder, int position) {


    }

    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {
        public OCRPicCropViewHolder(@NonNull @u842 View itemView) {
            super(itemView);

        }
    }
}
