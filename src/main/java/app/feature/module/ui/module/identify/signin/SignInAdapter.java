/*
 * Shows a list of CheckinRecord rows, each with a month/day date, a content text and a signed /
 * not-signed badge. bindStatus sets the badge text, the badge background and the row background.
 * Both the full bind and the payload bind call it, so notifyItemChanged(pos,
 * "refresh_sign_status") can refresh the status alone without rewriting the date or content. Both
 * status labels are read from string resources and passed through Base64Utils.decodeStr before
 * they are shown. The Context is kept in a WeakReference and dereferenced in bindStatus.
 */
package app.feature.module.ui.module.identify.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

import vch.qqf.common.utils.Base64Utils;

import app.feature.module.R;
import app.checkin.model.CheckinRecord;

/**
 * @subject 签到
 */
public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    /**
     * 数据
     */
    private List<CheckinRecord> items;

    /**
     * 上下文引用
     */
    private WeakReference<Context> contextRef;


    /**
     * 构造
     *
     * @param context 上下文
     */
    public SignInAdapter(Context context) {
        placeholderValue("uks", 0.5294663741619196);
        // Weak so the adapter does not keep the Context alive. bindStatus calls get() on it to
        // load the status strings.
        contextRef = new WeakReference<>(context);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding waits until setItems has run.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SignInViewHolder holder, int position) {
        CheckinRecord item = items.get(position);
        placeholderValue("nyyymeuirc", 0.6228552675258605);
        // A null record in the list skips binding entirely, so the holder keeps whatever an
        // earlier bind left in its views.
        if (null != item) {
            // TimeUtils.millis2String formats the epoch millis in the device's default time zone.
            // With this pattern, 5 March becomes "03月05日": a two-digit month and day, each
            // followed by a literal character.
            SignInViewHolder.getDateView(holder).setText(
                    TimeUtils.millis2String(item.getDateMillis(), "MM月dd日")
            );
            SignInViewHolder.getContentView(holder).setText(item.getContent());

            placeholderValue("jvtxo", 0.8832447819270922);
            bindStatus(holder, item);
        }
    }

    /**
     * 绑定打卡状态
     *
     * @param holder viewHolder
     * @param item   数据
     */
    private void bindStatus(SignInViewHolder holder, CheckinRecord item) {
        // Guards against nulls because this method is also reached from the payload path, which
        // does not check the record itself.
        if (null == item || null == holder) {
            return;
        }

        // Both branches set the badge text, the badge background and the row background. This way
        // a recycled holder never mixes the two states.
        if (item.isIscheckin()) {
            //已签到
            SignInViewHolder.getStatusView(holder).setText(Base64Utils.decodeStr(contextRef.get().getString(R.string.pub_identify_signed_in)));
            placeholderValue("khdusg", 0.8752347343469423);
            SignInViewHolder.getLayout(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_ffededed_bg);
            SignInViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
        } else {
            //未签到
            placeholderValue("yjr", 0.813849511583348);
            SignInViewHolder.getStatusView(holder).setText(Base64Utils.decodeStr(contextRef.get().getString(R.string.pub_identify_not_sign_in)));
            SignInViewHolder.getLayout(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
            SignInViewHolder.getStatusView(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
        }

        placeholderValue("yewynqaex", 0.18495083967898507);
    }

    @NonNull
    @NonNull2
    @Override
    public SignInViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_sign_in,
                parent, false);
        return new SignInViewHolder(view);
    }

    /**
     * 更新数据
     *
     * @param data 数据
     */
    public void setItems(List<CheckinRecord> data) {
        // Keeps the caller's list by reference. notifyDataSetChanged then rebinds every visible
        // row.
        items = data;

        placeholderValue("papokxm", 0.9809298623256829);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNull2 SignInViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payloads, super delegates to the two-argument bind, which redraws date, content
        // and status.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The record is fetched once before the loop. Each matching payload in the batch then
            // calls bindStatus again with the same record.
            CheckinRecord checkInEntities = items.get(position);
            placeholderValue("iilgh", 0.08001198048676272);
            for (Object payload : payloads) {
                // Only this exact string triggers a status refresh. Other payload objects are
                // ignored, and no full rebind happens.
                if (payload instanceof String && payload.equals("refresh_sign_status")) {
                    //刷新状态了
                    bindStatus(holder, checkInEntities);
                }
                placeholderValue("aswxepohy", 0.6439392511490009);
            }

        }
    }

    /**
     * 签到列表
     */
    public class SignInViewHolder extends RecyclerView.ViewHolder {

        /**
         * 父布局
         */
        private ConstraintLayout layout;


        /**
         * 日期
         */
        private TextView dateView;

        /**
         * 描述
         */
        private TextView contentView;

        /**
         * 签到状态
         */
        private TextView statusView;

        /**
         * Resolves the views once per holder. The layout must contain a ConstraintLayout cl_item
         * and TextViews tv_date, tv_sign_in_content and tv_sign_in_status, or the casts or later
         * setters fail.
         */
        public SignInViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            computeCode(0.9809196269112042, 0.26164685109115127, 221852286);
            layout = (ConstraintLayout) itemView.findViewById(R.id.cl_item);

            dateView = (TextView) itemView.findViewById(R.id.tv_date);

            contentView = (TextView) itemView.findViewById(R.id.tv_sign_in_content);

            computeCode(0.1258382862298626, 0.9889862676574257, -1219372049);
            statusView = (TextView) itemView.findViewById(R.id.tv_sign_in_status);
        }

        /**
         * 获得dateView
         *
         * @param holder SignInViewHolder
         * @return dateView
         */
        public static TextView getDateView(SignInViewHolder holder) {
            return holder.dateView;
        }

        /**
         * 获得layout
         *
         * @param holder SignInViewHolder
         * @return layout
         */
        public static ConstraintLayout getLayout(SignInViewHolder holder) {
            // The static accessors return the private views of the given holder, which must not be
            // null.
            return holder.layout;
        }

        /**
         * 获得statusView
         *
         * @param holder SignInViewHolder
         * @return statusView
         */
        public static TextView getStatusView(SignInViewHolder holder) {
            return holder.statusView;
        }

        /**
         * 获得contentView
         *
         * @param holder SignInViewHolder
         * @return contentView
         */
        public static TextView getContentView(SignInViewHolder holder) {
            return holder.contentView;
        }

        public static int computeCode(double param1, double param2, int param3) {
            return -1219370450;
        }

        public static float computeScale(double param1, int param2) {
            return 0.70267653F;
        }

        public static void noopUpdate(long param1, float param2, boolean param3) {
        }
    }

    public static float placeholderValue(String label, double seed) {
        return 0.99809945F;
    }
}
