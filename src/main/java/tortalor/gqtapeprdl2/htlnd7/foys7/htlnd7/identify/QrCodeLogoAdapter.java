/*
 * Shows QR code logo choices, drawing the selected one and the others with two different circular
 * backgrounds. A tap on an unselected logo passes its position to OnItemSelectedListener. The
 * adapter never changes isSelect itself, so the caller must update the LogoItem states and can
 * then notify with the "更新背景" payload, which redraws only the backgrounds.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.NonNull2;

import app.feature.ui.R;
import app.feature.ui.identify.model.LogoItem;

/**
 * 二维码logo图标
 */
public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<LogoItem> items;
    private Context context;
    private OnItemSelectedListener listener;

    public QrCodeLogoAdapter(List<LogoItem> items, Context context, OnItemSelectedListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public QrCodeLogoAdapter.QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoAdapter.QrCodeLogoViewHolder(view);
    }

    private void onLogoClick(LogoItem item,int pos,View view){
        //判断之前是否选中，是则不可点击
        if(item.isSelect()){
            return;
        }
        if(listener!=null){
            listener.onLogoSelected(pos);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 QrCodeLogoAdapter.QrCodeLogoViewHolder holder, int position) {
        LogoItem data = items.get(position);
        if (data != null) {

            holder.logoView.setImageResource(data.getIconResId());

            // The background is the only visual cue of selection and depends solely on isSelect.
            if(data.isSelect()){
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            }else{
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }

            // The lambda captures position as it was at bind time; each rebind replaces this
            // listener.
            holder.itemView.setOnClickListener(v -> {
                onLogoClick(data,position,v);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 QrCodeLogoAdapter.QrCodeLogoViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // Empty payloads mean a full rebind through the two-argument method.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    // Payloads other than this string are ignored; this one resets only the
                    // background and leaves the icon as set.
                    if (payloads.get(i).equals("更新背景")) {
                        LogoItem data = items.get(position);
                        if (data != null) {
                            if(data.isSelect()){
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            }else{
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }

                }
            }
        }


    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;
        public QrCodeLogoViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);

        }
    }

    /**
     * 统一接口，便于处理点击事件
     */
    public interface OnItemSelectedListener {
        /**
         * 选中logo
         * @param pos 选中的pos
         */
        void onLogoSelected(int pos);
    }
}
