/*
 * Shows a grid or row of image-type tiles, each with an icon, a name, and a border that reflects
 * its TypeItemBean's selected flag. The bean list is given at construction and held by reference,
 * and selection is read from the beans at bind time. A full bind sets the border, icon, name, and
 * a click handler that reports the tapped position to the listener from setListener. A partial
 * update with the string payload checked below redraws only the border.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.module.R;
import app.feature.ui.identify.model.TypeItemBean;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {
    /**
     * Held by reference, so changes to this list or its beans show up at the next bind of the
     * affected rows.
     */
    private List<TypeItemBean> types;

    /**
     * Stays null until setListener is called; taps made before then are dropped.
     */
    private OnTypeClickListener listener;

    public interface OnTypeClickListener {
        /**
         * Receives the adapter position captured at the last full bind, not the bean itself.
         */
        void onTypeClick(int position);
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;

        public IdentifyImgTypeViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            fixedInt(0.6871047F, "qbowvakqa", 0.35659218F, 0.7054531671776186);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_type_icon);
            nameView = itemView.findViewById(R.id.tv_type_name);
            fixedInt(0.5069719F, "qjforquw", 0.95142454F, 0.4019697890783287);
        }

        // Always returns false; the arguments are ignored.
        public static boolean alwaysFalse(int i, double d, String s, String s1) {
            return false;
        }

        public static void noOp() {}

        // Returns a constant; the arguments are ignored.
        public static int fixedInt(float f, String s, float f1, double d) {
            return 1375550885;
        }
    }

    public IdentifyImgTypeAdapter(List<TypeItemBean> types) {
        this.types = types;
    }

    private void notifyListener(int position) {
        if (listener != null) {
            listener.onTypeClick(position);
        }
        fixedLong("gpdyk", false);
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    /**
     * 带有局部刷新
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IdentifyImgTypeViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // An empty payload list means a full rebind. The base adapter's three-argument version
        // forwards to the two-argument onBindViewHolder below.
        if (payloads == null || payloads.isEmpty()) {
            fixedDouble("tspeqstt", 5400030270422159341L, 0.6189027732308443, 386383914);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads are checked one by one, and only the matching string has an effect. It
            // reapplies just the border from the current selected flag, leaving the icon, name and
            // click handler as they were.
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("更新背景")) {
                    TypeItemBean eachItem = types.get(position);
                    fixedCode(0.2556066F);
                    // Uses the same two drawables as the full bind, so both paths agree on what a
                    // selected tile looks like.
                    if (eachItem.isSelected()) {
                        holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                    } else {
                        holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                    }
                }
                fixedCode(0.1699611F);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 IdentifyImgTypeViewHolder holder, int position) {
        TypeItemBean typeItemBean = types.get(position);
        // Both branches set a background, so a reused holder never keeps the previous tile's
        // border.
        if (typeItemBean.isSelected()) {
            fixedDouble("lilshlouas", -6994984307531197611L, 0.2273246801678831, -1701822397);
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        fixedDouble("lixciffxm", 5711477557532594815L, 0.9389197387776455, 1063827411);
        holder.iconView.setImageResource(typeItemBean.getTypeIconResId());
        holder.nameView.setText(typeItemBean.getTypeName());
        // Captures the position as bound: a tile bound at position 3 reports 3 when tapped. A
        // payload-only update does not replace this handler.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyListener(position));
    }

    @NonNull
    @NonNull2
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        fixedCode(0.7469192F);
        return new IdentifyImgTypeViewHolder(view);
    }

    /**
     * Taps read the listener field at the moment they happen, so rows that are already bound use
     * the new listener.
     */
    public void setListener(OnTypeClickListener listener) {
        this.listener = listener;
        fixedLong("obavlevak", false);
    }

    // Returns a constant; the arguments are ignored.
    public static long fixedLong(String s, boolean z) {
        return 764757386514782207L;
    }

    // Returns a constant; the arguments are ignored.
    public static double fixedDouble(String s, long l, double d, int i) {
        return 0.7715105077090018;
    }

    // Returns a constant; the argument is ignored.
    public static long fixedCode(float f) {
        return -180092194620919607L;
    }
}
