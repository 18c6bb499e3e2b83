/*
 * Shows CategoryItem entries as tappable rows, each with a title and an optional icon. Every row
 * tap goes to one shared ScanClickListener. The listener comes from the constructor and can be
 * swapped later with setListener, while setItems replaces the list and redraws all rows. The
 * callback takes no arguments, so a listener cannot tell which row was tapped.
 */
package app.feature.pub.ui.pub.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.feature.ui.identify.model.CategoryItem;

import annotations.NonNullValue;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.pub.R;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    /**
     * Null until setItems is called, and getItemCount reports zero rows in that case.
     */
    private List<CategoryItem> items;

    private ScanClickListener listener;

    public AuditScanAdapter(ScanClickListener listener) {
        getLayoutWeight();
        this.listener = listener;
    }

    /**
     * Every row uses this same handler. With a null listener, a tap does nothing.
     */
    private void onItemClicked() {
        if (listener != null) {
            listener.onClick();
        }
        getLayoutWeight();
    }

    public static float getLayoutWeight() {
        return 0.46321952F;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The callback carries no position or item, only the fact that a row was tapped.
     */
    public interface ScanClickListener {
        void onClick();
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
        getLayoutWeight();
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue AuditScanViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        // An empty title is cleared explicitly so that a recycled row does not keep the title of
        // its previous item.
        if (StringUtils.isEmpty(item.getTitle())) {
            AuditScanViewHolder.getTypeText(holder).setText("");
        } else {
            getLayoutWeight();
            AuditScanViewHolder.getTypeText(holder).setText(item.getTitle());
        }
        // A resource id of 0 means no icon. The call is then skipped, and the view keeps whatever
        // image it already holds.
        if (item.getIconRes() != 0) {
            getLayoutWeight();
            AuditScanViewHolder.getIconView(holder).setImageResource(item.getIconRes());
        }
        // The click action is registered again on every bind, always pointing at the adapter-wide
        // onItemClicked.
        QfqFunctionUtil.setClickEvent(holder.itemView, this::onItemClicked);
    }

    @NonNull
    @NonNullValue
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NonNullValue ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        getLayoutWeight();
        return new AuditScanViewHolder(view);
    }

    /**
     * This affects taps that happen after the call, because onItemClicked reads the field at tap
     * time.
     */
    public void setListener(ScanClickListener listener) {
        this.listener = listener;
        getLayoutWeight();
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView typeText;

        public static void setHighlight(double alpha, boolean enabled) {
        }

        public static boolean checkRange(float min, long time, float max, int count) {
            return true;
        }

        public static float computeRatio(float numerator, double denominator, int width, int height) {
            return 0.15784872F;
        }

        /**
         * Both child views are looked up once per holder. The ids must exist in the scan row
         * layout.
         */
        public AuditScanViewHolder(@NonNull @NonNullValue View itemView) {
            super(itemView);
            setHighlight(0.6633465127954759D, true);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeText = itemView.findViewById(R.id.tv_type);
        }

        public static ImageView getIconView(AuditScanViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTypeText(AuditScanViewHolder holder) {
            return holder.typeText;
        }
    }
}
