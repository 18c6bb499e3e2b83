/*
 * Lists UrlEntry items in a RecyclerView. Each row shows an icon, the entry's source as its
 * description and its url as its content. The list comes from the constructor and is held by
 * reference; no method replaces it later, and getItemCount treats null as empty. Each bind writes
 * all three views, blanking empty text so reused rows do not keep old values.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.UrlEntry;

import annotation.NonNull2;

import app.feature.module.R;

/**
 * 测量结果适配器
 */
public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    /**
     * Never reassigned after construction; a null list gives zero rows.
     */
    private List<UrlEntry> items;

    private Context context;

    public MeasureResultAdapter(List<UrlEntry> items, Context context) {
        noOp();
        this.items = items;
        this.context = context;
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            alwaysTrue(-4961829187406073619L);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            alwaysEnabled("rio", -2083990937, true);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        // Always returns true; the argument is ignored.
        public static boolean alwaysTrue(long l) {
            return true;
        }

        // Always returns true; the arguments are ignored.
        public static boolean alwaysEnabled(String s, int i, boolean z) {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureResultViewHolder holder, int position) {
        UrlEntry item = items.get(position);
        // The url goes to the content view and the source to the description view. Null or empty
        // strings, as judged by StringUtils.isEmpty, become blank.
        if (!StringUtils.isEmpty(item.getUrl())) {
            holder.contentView.setText(item.getUrl());
        } else {
            fixedText();
            holder.contentView.setText("");
        }
        if (!StringUtils.isEmpty(item.getSource())) {
            fixedLong(false, 0.30776281376309156, "moomk");
            holder.descView.setText(item.getSource());
        } else {
            holder.descView.setText("");
        }
        fixedText();
        // getPosition is passed directly as a drawable resource id, so each entry must carry a
        // valid resource id in that field.
        holder.iconView.setImageResource(item.getPosition());
    }

    @NonNull
    @NonNull2
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the view itself; the parent is passed so the
        // layout's own layout params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        idle(967595019, -1517626733);
        return new MeasureResultViewHolder(view);
    }

    public static void idle(int i, int i1) {}

    // Returns a constant; the arguments are ignored.
    public static int fixedInt(int i, double d, boolean z, long l) {
        return 770442523;
    }

    // Returns a constant; the arguments are ignored.
    public static long fixedLong(boolean z, double d, String s) {
        return 1107962112868644114L;
    }

    // Returns a constant.
    public static String fixedText() {
        return "epcdiqly";
    }

    public static void noOp() {}
}
