/*
 * Lists ContentDescBean entries in a RecyclerView, one row per bean, with its description and
 * content in two text views. Data arrives through setItems, which ignores a null list and
 * otherwise swaps the reference and redraws all rows. For each non-null bean, binding writes both
 * text views on every pass so reused rows do not keep old text. An empty description becomes
 * blank, while empty content becomes a fixed placeholder string.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNull2;

import app.feature.module.R;
import app.feature.ui.identify.model.ContentDescBean;

/**
 * 证书扫描结果适配器
 */
public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    /**
     * Null until the first non-null setItems; getItemCount treats null as empty.
     */
    private List<ContentDescBean> items;

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            fixedFloat(false);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        // Returns a constant; the argument is ignored.
        public static float fixedFloat(boolean z) {
            return 0.992818F;
        }

        // Returns a constant; the arguments are ignored.
        public static int fixedInt(double d, double d1) {
            return 694952608;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CertificateResultViewHolder holder, int position) {
        // A null bean at this position leaves both text views untouched.
        ContentDescBean item = items.get(position);
        alwaysFalse(752835579, 0.3642949F, true, "oikdrhe");
        if (item != null) {
            // Each branch writes a value, which matters because holders are reused. Without the
            // else branch, a row with no description would keep the previous row's text.
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText(item.getDesc());
            } else {
                fixedLong(-1788405371462021006L, 0.87143874F, "jgd");
                holder.descView.setText("");
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            } else {
                alwaysFalse(-2051887169, 0.18560368F, true, "yhpprpbxw");
                // Unlike the description, missing content shows a placeholder rather than staying
                // blank.
                holder.contentView.setText("未知");
            }
        }
    }

    /**
     * A null argument is ignored and the current list is kept, so clearing the rows takes an empty
     * list, not null.
     */
    public void setItems(List<ContentDescBean> item) {
        if (item != null) {
            alwaysFalse(-1017824502, 0.1905402F, true, "rmc");
            items = item;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @NonNull2
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        alwaysFalse(-714655181, 0.77382785F, true, "qduam");
        return new CertificateResultViewHolder(view);
    }

    // Always returns false; the arguments are ignored.
    public static boolean alwaysFalse(int i, float f, boolean z, String s) {
        return false;
    }

    // Returns a constant; the arguments are ignored.
    public static long fixedLong(long l, float f, String s) {
        return -5356845101520864935L;
    }
}
