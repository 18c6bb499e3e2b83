/*
 * Lists payment channels as selectable rows, choosing between two row layouts and icon sets by the
 * isSaveMember flag fixed at construction. A full bind maps a channel's name to an icon and a
 * label by comparing it with the two PayHandler.Keys values, and picks the status image from
 * isSelect(). A partial bind, run when the adapter is notified with one specific String payload,
 * refreshes only the status image. Row taps go to the ProgressListener as the row position; the
 * adapter itself never changes selection and only reads isSelect().
 */
package app.client.module.ui.module.identify.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.payment.PayHandler;

import support.ProgressListener;

import annotations.NotNull;

import vch.qqf.common.utils.Base64Utils;

import app.client.module.R;
import app.model.bean.PayChannel;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    /**
     * Null until setMembers is called, and getItemCount reports 0 until then.
     */
    private List<PayChannel> members;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private ProgressListener listener;
    /**
     * Chooses the row layout in onCreateViewHolder and the drawables in both bind methods, so
     * every holder is created and bound under the same value.
     */
    private boolean isSaveMember;

    public MemberPayAdapter(boolean isSaveMember) {
        this.isSaveMember = isSaveMember;
    }

    /**
     * Passes the row position as the onProgress argument.
     */
    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onProgress(position);
        }
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    public void setMembers(List<PayChannel> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPayViewHolder holder, int position,
                                 @NonNull @NotNull List<Object> payloads) {
        // With no payloads the base RecyclerView implementation falls through to the two-argument
        // onBindViewHolder, so the row gets a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads that are not Strings, or Strings other than the refresh key, are ignored,
            // so notifying with them leaves the row as it is.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Partial update: refresh only the selection state
                    if ("\u66f4\u65b0\u9009\u4e2d".equals(payload)) {
                        // Same rule as the full bind: the selected drawable depends on
                        // isSaveMember, while both modes share the unselected drawable.
                        if (members.get(position).isSelect()) {
                            if (isSaveMember) {
                                holder.statusImage.setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {
                                holder.statusImage.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            holder.statusImage.setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPayViewHolder holder, int position) {
        PayChannel member = members.get(position);
        if (member != null) {
            String name = member.getPayChannel();
            // A name matching neither key leaves the icon and the label as they were inflated or
            // last bound.
            if (!StringUtils.isEmpty(name)) {
                if (name.equals(PayHandler.Keys.primaryKey)) {
                    if (isSaveMember) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    // The label comes from a string resource and is passed through
                    // Base64Utils.decodeStr before it is set.
                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext()
                            .getString(R.string.pub_identify_wechat_pay)));
                } else if (name.equals(PayHandler.Keys.secondaryKey)) {
                    if (isSaveMember) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }
                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext()
                            .getString(R.string.pub_identify_alipay)));
                }
            }

            // The status image is set on every full bind, so a recycled row shows this item's
            // selection and not the previous one's.
            if (member.isSelect()) {
                if (isSaveMember) {
                    holder.statusImage.setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    holder.statusImage.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                holder.statusImage.setImageResource(R.drawable.pub_identify_4_unselect_status);
            }

            // A new listener replaces the one from the row's earlier use on each full bind, and it
            // reports the position captured at that bind.
            holder.itemView.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }
    }

    @NonNull
    @NotNull
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView;
        // Both layouts must contain tv_pay, iv_pay_icon and iv_status, because the holder looks up
        // those ids in either one.
        if (isSaveMember) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        return new MemberPayViewHolder(itemView);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {


        private TextView payText;
        private ImageView payIcon;
        private ImageView statusImage;

        public MemberPayViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusImage = itemView.findViewById(R.id.iv_status);
        }
    }
}
