/*
 * Fills a RecyclerView with rows comparing what member users and normal users get for each
 * function, from a list of FunctionInfo handed in through setFunctions. A row whose isHead() is
 * true shows localized column titles and the normal-user text. Any other row shows the function's
 * description, a fixed member label in another color, and the image in place of the normal-user
 * text. Each view holder keeps a ConstraintSet cloned from its own layout, and binding toggles
 * visibility on that set and then applies it. Row backgrounds alternate by position parity.
 */
package app.client.module.ui.module.identify.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import annotations.NotNull;

import app.model.bean.FunctionInfo;

import app.client.module.R;

/**
 * @Describe 功能特权列表
 */
public class FunctionPrivilegeAdapter extends RecyclerView.Adapter<FunctionPrivilegeAdapter.FunctionContentViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; once it has been collected,
     * onBindViewHolder skips all binding for that row.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until setFunctions is called; getItemCount then reports 0, so no bind reaches this list
     * while it is null.
     */
    private List<FunctionInfo> functions;

    public FunctionPrivilegeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return functions == null ? 0 : functions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FunctionContentViewHolder holder, int position) {
        FunctionInfo function = functions.get(position);
        Context context = contextRef.get();
        if (context != null) {
            // Both branches set visibility for both normalText and notImage, so a recycled row
            // never keeps the other row kind's state; the changes go to the holder's
            // ConstraintSet, not to the views.
            if (function.isHead()) {
                // Header row: column titles, the "normal" text is shown instead of the icon
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.functionText.setText(context.getString(R.string.pub_identify_function_privilege));
                holder.memberText.setText(context.getString(R.string.pub_identify_member_user));
                holder.normalText.setText(context.getString(R.string.pub_identify_normal_user));
                holder.constraintSet.setVisibility(holder.normalText.getId(),View.VISIBLE);
                holder.constraintSet.setVisibility(holder.notImage.getId(),View.INVISIBLE);

            } else {
                holder.memberText.setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.memberText.setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.functionText.setText(function.getFunctionDesc());
                holder.constraintSet.setVisibility(holder.normalText.getId(),View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.notImage.getId(),View.VISIBLE);
            }
            // The setVisibility calls above only edit the ConstraintSet; nothing changes on screen
            // until it is applied to the layout here.
            holder.constraintSet.applyTo(holder.parentLayout);
            // Parity picks the background, e.g. positions 0 and 2 take the f5f5f5-named color
            // resource, positions 1 and 3 the fafafa-named one.
            if(position%2 == 0){
              holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            }else{
              holder.parentLayout.setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }

    /**
     * Stores the given list by reference and rebinds every visible row; passing null makes the
     * list empty.
     */
    public void setFunctions(List<FunctionInfo> functions) {
        this.functions = functions;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(itemView);
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintSet constraintSet;
        private ConstraintLayout parentLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notImage;

        public FunctionContentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notImage = itemView.findViewById(R.id.iv_not);
            constraintSet = new ConstraintSet();
            // Cloning records the layout's constraints as inflated, so each later applyTo writes
            // those constraints back plus only the visibility changes made during binding.
            constraintSet.clone(parentLayout);
        }
    }
}
