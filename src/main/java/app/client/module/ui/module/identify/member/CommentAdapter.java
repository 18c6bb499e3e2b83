/*
 * Shows a list of user comments in a RecyclerView. setComments stores the list and refreshes every
 * row, and getItemCount reports its size. onCreateViewHolder inflates one row layout and wraps it
 * in a CommentViewHolder, then onBindViewHolder fills the icon, name, text, time and star row for
 * one position. Each holder keeps a ConstraintSet cloned from its row; binding edits it to hide or
 * show the divider and then applies it back to the row.
 */
package app.client.module.ui.module.identify.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import annotation.NotNull;

import app.client.module.R;
import app.model.bean.CommentInfo;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    /**
     * Held by reference, not copied, and null until setComments is called; getItemCount treats
     * null as an empty list, so no bind is requested before then.
     */
    private List<CommentInfo> comments;

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CommentViewHolder holder, int position) {
        CommentInfo commentInfo = comments.get(position);

        // The icon field is a drawable resource name looked up at runtime. Any exception from the
        // lookup or from setting the image is caught and printed, so the remaining fields still
        // bind.
        try {
            int drawableIdByName = ResourceUtils.getDrawableIdByName(commentInfo.getUserIcon());
            CommentViewHolder.getUserIcon(holder).setImageResource(drawableIdByName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommentViewHolder.getUserName(holder).setText(commentInfo.getName());
        CommentViewHolder.getContent(holder).setText(commentInfo.getContent());
        // Formats the publish time, taken as epoch milliseconds, to minute precision, building a
        // new formatter on every bind.
        CommentViewHolder.getPublishTime(holder).setText(TimeUtils.millis2String(commentInfo.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // Each bind replaces the nested star list's adapter with a new StarRatingAdapter built
        // from this comment's star count.
        CommentViewHolder.getStarList(holder).setAdapter(new StarRatingAdapter(commentInfo.getStarCount()));
        // The last item has no divider below it
        if (position == comments.size() - 1) {
            CommentViewHolder.getConstraintSet(holder).setVisibility(CommentViewHolder.getDivider(holder).getId(), View.GONE);
        } else {
            CommentViewHolder.getConstraintSet(holder).setVisibility(CommentViewHolder.getDivider(holder).getId(), View.VISIBLE);
        }
        // Changes to the ConstraintSet take effect only here; without applyTo the divider
        // visibility would never reach the row.
        CommentViewHolder.getConstraintSet(holder).applyTo(CommentViewHolder.getClItem(holder));
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
        CommentViewHolder commentViewHolder = new CommentViewHolder(inflate);
        return commentViewHolder;
    }

    public void setComments(List<CommentInfo> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per inflation so binding avoids repeated findViewById calls; the
     * static getters only return these fields.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clItem;
        private ImageView userIcon;
        private TextView userName;
        private RecyclerView starList;
        private TextView content;
        private TextView publishTime;
        private View divider;
        private ConstraintSet constraintSet;

        public CommentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            this.clItem = itemView.findViewById(R.id.cl_item);
            this.userIcon = itemView.findViewById(R.id.iv_user_icon);
            this.userName = itemView.findViewById(R.id.tv_name);
            this.starList = itemView.findViewById(R.id.rv_star);
            this.content = itemView.findViewById(R.id.tv_comment);
            this.publishTime = itemView.findViewById(R.id.tv_time);
            this.divider = itemView.findViewById(R.id.divider);
            // Cloning copies cl_item's constraints as inflated, so each later setVisibility call
            // starts from the layout's own constraints.
            this.constraintSet = new ConstraintSet();
            this.constraintSet.clone(clItem);
        }

        public static View getDivider(CommentAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.divider;
        }

        public static TextView getUserName(CommentAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.userName;
        }

        public static TextView getPublishTime(CommentAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.publishTime;
        }

        public static TextView getContent(CommentAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.content;
        }

        public static RecyclerView getStarList(CommentAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.starList;
        }

        public static ImageView getUserIcon(CommentAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.userIcon;
        }

        public static ConstraintLayout getClItem(CommentAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.clItem;
        }

        public static ConstraintSet getConstraintSet(CommentAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.constraintSet;
        }
    }
}
