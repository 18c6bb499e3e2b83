/*
 * Renders a grid of category entries and reports the type number of a tapped entry to a listener.
 * Each entry supplies its own layout, span and styling. Its view type is a layout resource id that
 * onCreateViewHolder inflates directly, and its span width reaches the grid through a span lookup
 * installed when the adapter attaches. Binding applies one of several visual styles chosen at
 * construction, edits a per-holder ConstraintSet and applies it to the row. setTypes supplies the
 * entries, replacing the whole list and redrawing every row.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.core.R;
import app.feature.ui.identify.model.CategoryItem;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    private List<CategoryItem> types;
    /**
     * Held weakly so the adapter does not keep the fragment alive. It is dereferenced only in
     * styles 3 and 5, to read colours.
     */
    private WeakReference<Fragment> fragmentRef;
    private TypeSelectListener listener;
    /**
     * Selects the binding branch. Values 2, 3, 5 and 6 add style-specific backgrounds or colours,
     * and any other value gets only the shared binding below.
     */
    private int style = 1;

    public interface TypeSelectListener {

        void onTypeSelected(int type);
    }

    public IdentifyTypeAdapter(Fragment fragment, int style, TypeSelectListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.style = style;
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A span lookup is installed only for a GridLayoutManager. It reads the list at call time,
        // so later setTypes calls are picked up without reinstalling it.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return types == null ? 0 : types.get(position).getSpan();
                }
            };
            manager.setSpanSizeLookup(spanSizeLookup);
        }
    }

    public void setTypes(List<CategoryItem> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so each entry picks its
        // own row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyTypeViewHolder holder, int position) {
        CategoryItem type = types.get(position);

        if (style == 2) {
            if(holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(type.getBgResId()));
                if (holder.getConstraintSet() != null) {
                    // The w prefix makes the width follow the height. Type 7 gets a wider 349:199
                    // box, and every other type gets 236:208.
                    if(type.getType() == 7) {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.getConstraintSet().applyTo(holder.parentLayout);
                }
            }
        } else if (style == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(type.getBgResId()));
            }
        } else if (style == 5) {
            // In style 5, types 11, 8 and 7 get white titles and all other types get dark ones, so
            // a recycled row never keeps the wrong colour.
            if (type.getType() == 11 || type.getType() == 8 || type.getType() == 7) {
                if (holder.titleView != null)
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            } else {
                if (holder.titleView != null)
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
            }
            // Image-backed entries set both the background and the title as images, and size the
            // title by percent width and aspect ratio. These constraint edits take effect at the
            // applyTo call further down.
            if (type.isImgBg()) {
                if (holder.getBgView() != null) {
                    holder.getBgView().setImageResource(type.getBgResId());
                }
                if (holder.getTitleImage() != null) {
                    holder.getTitleImage().setImageResource(type.getImgTitleResId());
                    if (holder.getConstraintSet() != null) {
                        holder.getConstraintSet().constrainPercentWidth(holder.getTitleImage().getId(), type.getTitleWidthPercent());
                        holder.getConstraintSet().setDimensionRatio(holder.getTitleImage().getId(), type.getTitleAspectRatio());
                    }
                }
            } else {
                // A zero background id means no background, so the current one is kept.
                if(holder.parentLayout != null && type.getBgResId() != 0){
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(type.getBgResId()));
                }
            }
        } else if(style == 6){
            if(holder.parentLayout != null && type.getBgResId() != 0){
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(type.getBgResId()));
            }
        }
        // The new label is shown only for type 11 and is hidden explicitly for every other type.
        // The ConstraintSet is reused across binds and would otherwise keep an earlier VISIBLE.
        if (type.getType() == 11) {
            if (holder.getNewLabel() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
            }
        } else {
            if (holder.getNewLabel() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.GONE);
            }
        }

        // Applies every constraint edit made above to the row. Without this call, the visibility,
        // ratio and width changes would not reach the layout.
        if(holder.getConstraintSet() != null) {
            holder.getConstraintSet().applyTo(holder.parentLayout);
        }

        if (holder.iconView != null)
            holder.iconView.setImageResource(type.getIconRes());
        if (holder.titleView != null) {
            holder.titleView.setText(type.getTitle());
        }
        if (holder.descView != null) {
            holder.descView.setText(type.getDesc());
        }
        // The click handler is replaced on each bind, so a recycled row reports its current entry.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onTypeClick(type));
    }

    private void onTypeClick(CategoryItem type) {
        if (listener != null) {
            listener.onTypeSelected(type.getType());
        }
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }


    @Override
    public int getItemViewType(int position) {
        // With no entries the default type is returned. getItemCount is then zero, so no row is
        // created from it.
        if (types == null || types.size() <= 0) {
            return super.getItemViewType(position);
        }
        return types.get(position).getViewType();
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        private ImageView bgView;
        private TextView newLabel;
        private ImageView titleImageView;
        private ConstraintSet constraintSet;

        /**
         * findViewById returns null for views that a given row layout lacks, which is why binding
         * checks each field before using it.
         */
        public IdentifyTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleImageView = itemView.findViewById(R.id.iv_title);

            // The set is cloned once from the inflated layout and then changed in place by every
            // bind of this holder.
            if(parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }

        public ImageView getBgView() {
            return bgView;
        }

        public TextView getNewLabel() {
            return newLabel;
        }

        public ImageView getTitleImage() {
            return titleImageView;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }
}
