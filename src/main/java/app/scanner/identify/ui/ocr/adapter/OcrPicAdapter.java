/*
 * Shows page images from PicBean items. When built in crop mode, it lays a CropView2 overlay over
 * each image and keeps the overlay's frame in the bean. The crop flag chosen in the constructor
 * fixes both the inflated layout and whether binding sets up the overlay. Binding posts the
 * overlay setup until after the image view lays out, passes its image matrix to the overlay, fills
 * missing rects from the overlay's defaults and writes every frame change back into the bean. A
 * rebound or recycled row therefore restores the user's crop.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import u3989.u842;

import com.newscan.speeddevice.R;
import app.common.model.PicBean;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropView2;

/**
 * OCR图片适配器类。
 * 用于展示图片列表，并根据是否启用裁剪模式进行相应的布局展示。
 */
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {
    private static final String TAG = "lchstwjh0";

    /**
     * Fixed for the adapter's life, since existing holders were inflated from the layout this flag
     * selected.
     */
    private boolean cropMode = false;


    /**
     * 图片项列表。
     */
    private List<PicBean> items;




    public OcrPicAdapter(boolean cropMode) {
        this.cropMode = cropMode;
    }

    private void bindPic(OCRPicViewHolder holder, int position) {
        PicBean picBean = items.get(position);
        Bitmap bitmap = picBean.getBitmap();

        // A null bitmap skips setImageBitmap, leaving whatever drawable the view already holds.
        if (bitmap != null) {
            holder.imageView.setImageBitmap(bitmap);
        }
        String positionText = "position--->" + position;
        String originalRectText = "OriginalRectF：" + picBean.getOriginalRectF();
        String frameRectText = "frameRectF:" + picBean.getFrameRectF();
        if (cropMode) {
            // 确保布局完成后再更新裁剪区域
            holder.imageView.post(() -> {
                bindOverlay(holder, picBean);
            });
        }
    }

    private void bindOverlay(OCRPicViewHolder holder, PicBean picBean) {
        // 获取变换矩阵
        Matrix imageMatrix = holder.imageView.getImageMatrix();
        // 将变换后的图片矩阵传递给裁剪框架
        if (holder.overlayView != null) {
            // The overlay receives the matrix before its default rects are read, so those defaults
            // are taken after it has the image's placement.
            holder.overlayView.setData(imageMatrix);
            // Only the first bind for a bean fills these. Later binds keep the stored rects, so a
            // user's crop survives scrolling and rebinding.
            if (picBean.getOriginalRectF() == null) {
                picBean.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }
            if (picBean.getFrameRectF() == null) {
                picBean.setFrameRectF(holder.overlayView.getFrameRect());
            }

            holder.overlayView.setData(picBean.getOriginalRectF(), picBean.getFrameRectF());
            // A new listener is set on every bind, tied to the bean bound at that time, so each
            // frame change is saved into that bean.
            holder.overlayView.setOnFrameChangeListener(new CropView2.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF rectF) {
                    picBean.setFrameRectF(rectF);
                }
            });
        }
    }

    /**
     * 更新图片项列表。
     * @param items 新的图片项列表。
     */
    public void setItems(List<PicBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 获取图片项数量。
     * @return 图片项数量。
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 创建视图持有者。
     * @param parent 父视图。
     * @param viewType 视图类型。
     * @return 新的视图持有者实例。
     */
    @NonNull
    @u842
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @u842 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(cropMode ? R.layout.pub_identify_4_item_layout_ocr_pic_crop : R.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @u842 OCRPicViewHolder holder, int position) {

        bindPic(holder, position);
    }

    /**
     * 部分绑定视图持有者。
     * @param holder 视图持有者实例。
     * @param position 条目在列表中的位置。
     * @param payloads 部分更新的负载。
     */
    @Override
    public void onBindViewHolder(@NonNull @u842 OCRPicViewHolder holder, int position, @NonNull @u842 List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // A matching payload reruns the full bindPic, setting the bitmap again and, in
                // crop mode, reposting the overlay setup from the bean's stored rects. Other
                // payloads are ignored.
                if (payload instanceof String && ((String) payload).equals("更新图片")) {
                    bindPic(holder, position);
                }
            }
        }
    }

    public class OCRPicViewHolder extends RecyclerView.ViewHolder {


        private CropView2 overlayView;
        private ImageView imageView;

        /**
         * 构造函数，初始化视图。
         * @param itemView 视图。
         */
        public OCRPicViewHolder(@NonNull @u842 View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_content);
            // If the inflated layout has no view with this id, findViewById returns null, which
            // bindOverlay checks for.
            overlayView = itemView.findViewById(R.id.overlay_view);

        }
    }

}
