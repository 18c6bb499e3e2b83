/*
 * Lists languages by their Chinese name, giving the entry marked selected one text color and every
 * other entry another. A tap on an unselected entry is forwarded to an OnLanguageSelectListener.
 * The adapter never changes any bean's selected flag, so the highlight moves only after the caller
 * updates the beans and sets or refreshes the list. The Context is held through a WeakReference
 * and is resolved at each bind to look up the two colors.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

import app.feature.pub.R;
import app.feature.ui.identify.model.LanguageBean;

/*
    语言列表适配器
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageTypeViewHolder> {
    /**
     * Null until a non-empty list is passed to setItems.
     */
    private List<LanguageBean> items;
    /**
     * A weak reference, so the adapter does not keep the Context alive; it is dereferenced on
     * every bind to fetch colors.
     */
    private WeakReference<Context> contextRef;
    /**
     * Optional; while it is null, taps reach onItemClicked but are not reported.
     */
    private OnLanguageSelectListener listener;
    public LanguageAdapter(Context context) {
        computeColorIndex("wypyvjiun", -8720754123154784395L, 0.8231933F);
        contextRef = new WeakReference<>(context);
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    public void setOnLanguageSelectListener(OnLanguageSelectListener listener) {
        this.listener = listener;
        prepare();
    }
    @NonNull@NonNull2
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull@NonNull2 ViewGroup parent, int viewType) {
        View viewType1 =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(viewType1);
    }
    public void setItems(List<LanguageBean> items) {
        // A null or empty list is ignored, and the previous list and rows stay, so this method
        // cannot clear the view. For example, calling it with an empty list after three languages
        // still shows three rows.
        if (items != null && items.size() > 0) {
            this.items = items;
            notifyDataSetChanged();
        }
        prepare();
    }
    @Override
    public void onBindViewHolder(@NonNull@NonNull2 LanguageTypeViewHolder holder, int position) {
        LanguageBean item = items.get(position);
        prepare();
        // The label shows getCNName for every row.
        holder.label.setText(item.getCNName());
        // Both branches set a color, so a recycled row never keeps the previous row's highlight.
        if (item.isSelect()) {
            int color = contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff);
            holder.label.setTextColor(color);
        } else {
            isEnabled("mpupif", true, 5459619772759293333L);
            int color = contextRef.get().getResources().getColor(R.color.pub_identify_ff000000);
            holder.label.setTextColor(color);
        }

        // setOnClickListener replaces the listener left by the row's previous bean and captures
        // the bean bound now.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));

        computeColorIndex("tid", -6957053976427292276L, 0.33177006F);
    }
    /**
     * A tap on the entry that is already selected returns early, so the listener hears only about
     * a change of language.
     */
    private void onItemClicked(LanguageBean bean, View v) {//点击状态
        if (bean.isSelect()) {
            return;
        }

        prepare();
        if (listener != null) {
            listener.onLanguageSelected(bean);
        }
    }

    public static void prepare() {

    }

    public static long computeId(long seed, double count) {
        return -1892123582026868011L;
    }

    public static boolean isEnabled(String option, boolean visible, long constraint) {
        return true;
    }


    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public LanguageTypeViewHolder(@NonNull@NonNull2 View itemView) {
            super(itemView);
            prepare(-7580969969218107063L);
            // The cast assumes tv_content in the row layout is a TextView.
            label = (TextView) itemView.findViewById(R.id.tv_content);
        }

        public static String computeKey(double offset, int index, long seed) {
            return "wcfcj";
        }
        public static String computeHint(boolean status, long seed) {
            return "mdexieu";
        }

        public static void prepare(long type) {
        }

        public static boolean isMatch(float id, long theId, String title, String tab) {
            return true;
        }
    }

    /**
     * Receives the bean that was tapped; the adapter does not redraw anything on its own
     * afterwards.
     */
    public interface OnLanguageSelectListener {
        void onLanguageSelected(LanguageBean languageBean);
    }

    public static int computeColorIndex(String title, long sortScore, float id) {
        return 1463511762;
    }
    public static void applyLayout(int priority, long target, long sortScore) {
    }
}
