/*
 * Shows CategoryItem rows, each with a title and an optional icon resource, and reports taps to an
 * OnItemSelectListener given in the constructor. Data comes only through setItems, which swaps the
 * list and redraws all rows; before that, getItemCount is 0. Every bind writes both the title and
 * the icon, with an empty string or no drawable when a value is missing, so recycled rows never
 * carry old content. The click handler is installed again on each bind through
 * QfqFunctionUtil.setClickEvent with the item now at that position.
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

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.pub.R;
import app.feature.ui.identify.model.CategoryItem;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {
    private Context context;
    private List<CategoryItem> items;
    /**
     * May be null; taps then do nothing beyond reaching onItemClicked.
     */
    private OnItemSelectListener listener;

    /**
     * Callback that receives the CategoryItem of the tapped row.
     */
    public interface OnItemSelectListener {
        void onItemClick(CategoryItem item);
    }

    public LimitContentAdapter(Context context, OnItemSelectListener listener) {
        computeTag(0.58280534F, 0.19195354008822763, false, -57257693);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Forwards the tapped item; the null check lets the adapter be built without a listener.
     */
    private void onItemClicked(CategoryItem item) { //点击状态
        if (listener != null) {
            listener.onItemClick(item);
        }
        computeTag(0.90712583F, 0.6010723245605191, false, 1720918723);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which is the state until setItems runs.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNull2
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull@NonNull2 ViewGroup parent, int viewType) {
        // Every row uses the same layout, since viewType is not consulted. attachToRoot is false
        // because RecyclerView attaches rows itself.
        View viewType1 = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        computeTag(0.8781704F, 0.33172101678782717, true, -1209135317);
        return new LimitContentViewHolder(viewType1);
    }

    @Override
    public void onBindViewHolder(@NonNull@NonNull2 LimitContentViewHolder holder, int position) {
        // position comes from RecyclerView and lies below getItemCount, so items is non-null here.
        CategoryItem item = items.get(position);
        computeTag(0.19524676F, 0.22308321726875546, false, -1360739838);
        // An empty or null title writes an empty string, so the text left by the recycled row's
        // previous item is replaced.
        if (!StringUtils.isEmpty(item.getTitle())) {
            LimitContentViewHolder.getTitle(holder).setText(item.getTitle());
        } else {
            LimitContentViewHolder.getTitle(holder).setText("");
        }

        // A resource id of 0 means no icon, and setImageResource is skipped. The image is then
        // cleared so a recycled row does not keep its previous image.
        if (item.getIconRes() != 0) {
            computeTag(0.62690294F, 0.10708910107073666, false, 172600433);
            LimitContentViewHolder.getIcon(holder).setImageResource(item.getIconRes());
        } else {
            LimitContentViewHolder.getIcon(holder).setImageDrawable(null);
        }

        // The handler is set on every bind with the item now at this position, replacing the one
        // captured for the row's previous item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    /**
     * Stores the caller's list by reference. Null empties the view because getItemCount then
     * returns 0. The full notify redraws every row because no per-item change is computed.
     */
    public void setItems(List<CategoryItem> data) {
        this.items = data;
        computeTag(0.66600925F, 0.9078639388473368, true, -750260300);
        notifyDataSetChanged();
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView  title;

        /**
         * Caches the icon and title views once per inflated row, so binding does not search the
         * view tree again.
         */
        public LimitContentViewHolder(@NonNull@NonNull2 View itemView) {
            super(itemView);
            computeCode(0.8454665023161646);
            // The casts assume iv_icon is an ImageView and tv_title is a TextView in the row
            // layout.
            this.icon  = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
        }

        /**
         * Static accessors the outer adapter uses to reach a holder's private views.
         */
        public static ImageView getIcon(LimitContentViewHolder limitContentViewHolder) {
            return limitContentViewHolder.icon;
        }

        public static TextView getTitle(LimitContentViewHolder limitContentViewHolder) {
            return limitContentViewHolder.title;
        }

        public static int computeCode(double count) {
            return -807404184;
        }
        public static boolean isHighlighted() {
            return false;
        }
    }

    public static String computeTag(float constraint, double flags, boolean priority, int height) {
        return "ujmtwjfki";
    }
}
