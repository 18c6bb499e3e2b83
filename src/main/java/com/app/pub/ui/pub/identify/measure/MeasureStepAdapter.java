/*
 * Draws a horizontal row of numbered step circles joined by connecting lines. Each circle is
 * filled once its ContentInfo is finished and outlined otherwise. The lines between circles turn
 * blue or white based on whether neighbouring steps are finished. Each holder clones its
 * ConstraintLayout into a ConstraintSet when it is created. Every bind sets the visibility of both
 * lines in that set and applies it, so the first step hides its left line and the last step hides
 * its right line.
 */
package com.app.pub.ui.pub.identify.measure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.NonNull2;

import com.app.pub.R;
import app.ui.dialog.ContentInfo;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    private List<ContentInfo> items;

    /**
     * Used only to resolve line colors; the circle drawables come from the text view's own context
     * instead.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    @NonNull2
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 MeasureStepViewHolder holder, int position) {
        ContentInfo info = items.get(position);
        // Steps are labelled by position, counting from 1, not by anything in the ContentInfo.
        holder.contentView.setText((position + 1) + "");
        if (info != null) {
            // A null entry keeps whatever background the recycled view already had.
            holder.contentView.setBackground(
                    info.isFinish() ?
                            holder.contentView.getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg) :
                            holder.contentView.getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg)
            );
        }
        //连接线颜色
        if (items.size() > 2) {
            // Example with finish flags [true, true, false]. Step 1's right line is blue because
            // step 2 is finished. Step 2's left line is blue, and its right line is white because
            // step 3 is not finished. Step 3's left line is white because it needs both step 2 and
            // step 3 to be finished.
            if (position == 0) {
                //是第一个类型
                if (items.get(position + 1).isFinish()) {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == items.size() - 1) {
                //倒数第一个
                if (items.get(position - 1).isFinish() && info.isFinish()) {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                //中间类型
                if (info.isFinish()) {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                if (items.get(position + 1).isFinish()) {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }
        //连接线显示与隐藏
        if (position == 0) {
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        } else if (position == items.size() - 1) {
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), View.INVISIBLE);
        } else {
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }
        // Visibility goes through the cloned set rather than the views, because applyTo writes the
        // set's stored visibility back onto the child views.
        holder.constraintSet.applyTo(holder.rootLayout);
    }

    /**
     * Replaces the list and redraws every step. A step's line colors depend on its neighbours, so
     * a change to one entry affects the rows next to it too.
     */
    public void setItems(List<ContentInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        private ConstraintLayout rootLayout;
        private View leftLine;
        private View rightLine;
        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentView = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            constraintSet = new ConstraintSet();
            // The set is cloned once, from the freshly inflated layout. Later binds change only
            // the two line visibilities in it.
            constraintSet.clone(rootLayout);
        }
    }
}
