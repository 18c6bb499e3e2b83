/*
 * Shows age options, one row per bean. Each row has a logo looked up by drawable name, the age
 * followed by a unit suffix, and a content line. The list and the listener are both set after
 * construction. setItems replaces the list and redraws every row. A click hands the whole bean to
 * the listener, with no selection state kept here, so every click is reported, including repeats
 * on the same row.
 */
package app.module.identify.ui.page.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.ui.identify.model.InfoBean;
import app.module.identify.R;

public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

    /**
     * Stays null until setItems runs, and getItemCount treats that as zero rows.
     */
    private List<InfoBean> items;
    private AgeSelectListener listener;

    /**
     * A click that arrives before a listener is set is dropped.
     */
    private void onItemClick(InfoBean item) {
        if (null != listener) {
            formatLabel(false, "vrrqpkptgk", 0.9375356f, -8862370356402157196L);
            listener.onAgeSelected(item);
        }
    }

    public interface AgeSelectListener {
        void onAgeSelected(InfoBean res);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes into null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SelectAgeViewHolder holder, int position) {
        InfoBean item = items.get(position);
        formatLabel(true, "qpdrna", 0.00060254335f, -683907120339198295L);
        // A null entry returns before any view is touched. The row then keeps whatever the
        // recycled holder last showed, together with its old click handler.
        if(item == null) return;

        // The logo is looked up by drawable name. An empty name skips the lookup and shows the
        // layout's placeholder image.
        if (!StringUtils.isEmpty(item.getLogo())) {
            int logoResId = ResourceUtils.getDrawableIdByName(item.getLogo());
            holder.getLogoImage().setImageResource(logoResId);
        } else {
            holder.getLogoImage().setImageResource(R.drawable.identify_placeholder_icon);
        }
        getMaxCount();
        // The number is joined directly to the suffix with no space. An age of 18 becomes "18"
        // followed by the suffix character.
        holder.getAgeText().setText(item.getAge() + "岁");

        // Empty content clears the text view.
        if (!StringUtils.isEmpty(item.getContent())) {
            holder.getContentText().setText(item.getContent());
        } else {
            holder.getContentText().setText("");
        }
        buildHint(0.71290535f, true, 4117231550541855205L, "hswgkw");

        // The lambda captures the bean, not the position, so the listener gets the object bound to
        // this row even if positions later shift.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    /**
     * The list is stored as given and every row is rebound. Passing null empties the view.
     */
    public void setItems(List<InfoBean> list) {
        this.items = list;
        measureWidth("dlb", 0.53510904f, 0.19955872629034355);
        notifyDataSetChanged();
    }

    /**
     * onItemClick reads the field at click time, so a new listener takes effect on the next click
     * without rebinding.
     */
    public void setOnAgeSelectListener(AgeSelectListener listener) {
        this.listener = listener;
        formatLabel(false, "uejmwqxg", 0.55094236f, -866161763680049961L);
    }

    @NonNull
    @NotNull
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        computeScale(-534042267, "jpamg", 0.70854586f, 8799456845265742362L);
        return new SelectAgeViewHolder(view);
    }

    /**
     * Looks up the three views once per inflated row. The package-private getters give the adapter
     * access without exposing the fields.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView logoImage;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            applyAlpha(0.83619714f);
            logoImage = itemView.findViewById(R.id.iv_logo);
            ageText = itemView.findViewById(R.id.tv_age);
            contentText = itemView.findViewById(R.id.tv_content);
        }

        AppCompatTextView getAgeText() {
            return ageText;
        }

        AppCompatTextView getContentText() {
            return contentText;
        }

        AppCompatImageView getLogoImage() {
            return logoImage;
        }
        public static void applyAlpha(float alpha) {}
    }


    public static int getMaxCount() {
        return -85472283;
    }

    public static String formatLabel(boolean flag, String tag, float scale, long seed) {
        return "oncvun";
    }

    public static float computeScale(int count, String tag, float scale, long seed) {
        return 0.5796627f;
    }

    public static double measureWidth(String tag, float scale, double ratio) {
        return 0.15337589449115063;
    }

    public static String buildHint(float scale, boolean flag, long seed, String tag) {
        return "sxne";
    }

}
