/*
 * Shows membership price options as equally wide cards in a RecyclerView and reports taps through
 * a ProgressListener. setItems stores the options and refreshes all cards. The two-argument bind
 * sets width, tag badge, type name, price texts and selection styling, while the payload bind,
 * when given the selection-update string, only restyles the selection. Each MemberPriceViewHolder
 * keeps a ConstraintSet cloned from its card, which full binds edit and apply to control badge
 * visibility. Selection comes from each PriceOption's isSelect flag, which this adapter only
 * reads.
 */
package app.client.module.ui.module.identify.member;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import support.ProgressListener;

import annotation.NotNull;

import vch.qqf.common.utils.Base64Utils;

import app.client.module.R;
import app.model.bean.PriceOption;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {
    /**
     * Source of colours, drawables and strings during every bind.
     */
    private Context context;
    /**
     * Fixed width forced onto every card's layout params in full binds, whatever the
     * RecyclerView's own width is.
     */
    private int itemWidth;
    private ProgressListener listener;

    private List<PriceOption> items;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /**
     * Forwards a tap to the listener as its position; with no listener set, taps are ignored. The
     * view argument is not used.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onProgress(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MemberPriceViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list means a full rebind: super routes it to the two-argument
        // onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only a String payload equal to the selection-update text is handled; any other
                // payload leaves the card unchanged.
                if (payload instanceof String) {
                    // Partial rebind: only refresh the selection styling
                    if ("更新选中".equals(payload)) {
                        PriceOption priceOption = items.get(position);
                        // This styling mirrors the selection block of the full bind, and the two
                        // must stay identical or a partial refresh would look different from a
                        // full one.
                        if (priceOption.isSelect()) {
                            MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                            MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                            MemberPriceViewHolder.getLlPrice(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                        } else {
                            MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                            MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                            MemberPriceViewHolder.getLlPrice(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));

                        }
                    }
                }
            }
        }
    }

    public void setOnItemClickListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPriceViewHolder holder, int position) {
        // Items must already be set; getItemCount returns 0 on a null list, so no bind is
        // requested before setItems.
        PriceOption priceOption = items.get(position);

        // The cast requires cl_item's layout params to be RecyclerView.LayoutParams, which holds
        // when cl_item is the inflated root attached to the list; otherwise this throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) MemberPriceViewHolder.getClItem(holder).getLayoutParams();
        layoutParams.width = itemWidth;
        MemberPriceViewHolder.getClItem(holder).setLayoutParams(layoutParams);
        if (priceOption != null) {
            String tag = priceOption.getTag();

            // Flag text colour and badge background are reset to their defaults on every bind,
            // because types 3 and 4 override them and a recycled holder would otherwise keep the
            // override.
            MemberPriceViewHolder.getFlag(holder).setText(tag);
            MemberPriceViewHolder.getFlag(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            MemberPriceViewHolder.getBg(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            // A null or empty tag hides the flag, icon and badge background as INVISIBLE, so they
            // keep their space in the layout.
            if (StringUtils.isEmpty(tag)) {
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceAdapter.MemberPriceViewHolder.getFlag(holder).getId(), View.INVISIBLE);
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getIcon(holder).getId(), View.INVISIBLE);
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getBg(holder).getId(), View.INVISIBLE);
            } else {
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceAdapter.MemberPriceViewHolder.getFlag(holder).getId(), View.VISIBLE);
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getBg(holder).getId(), View.VISIBLE);
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getIcon(holder).getId(), View.VISIBLE);
            }
            // Whatever the branch above chose, the icon is then forced GONE, and only type 2 with
            // a non-empty tag turns it back on. For example, a tagged type 3 option shows flag and
            // badge but no icon.
            MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceViewHolder.getIcon(holder).getId(), View.GONE);

            // Type codes 1 to 5 select the type name string; any other code leaves the name blank.
            switch (priceOption.getType()) {
                case 1:
                    MemberPriceAdapter.MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 2:
                    if (!StringUtils.isEmpty(tag)) {
                        MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceAdapter.MemberPriceViewHolder.getIcon(holder).getId(), View.VISIBLE);
                    }
                    MemberPriceAdapter.MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    MemberPriceViewHolder.getBg(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    MemberPriceAdapter.MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    MemberPriceViewHolder.getFlag(holder).setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    MemberPriceViewHolder.getBg(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));

                    MemberPriceAdapter.MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    MemberPriceAdapter.MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    MemberPriceAdapter.MemberPriceViewHolder.getMemberTypeName(holder).setText("");
                    break;
            }
            // Visibility edits made to the set after this call are not applied in this bind, so
            // the subscription branch below also sets the view's visibility directly.
            MemberPriceViewHolder.getConstraintSet(holder).applyTo(MemberPriceViewHolder.getClItem(holder));

            if (priceOption.isSelect()) {
                MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                MemberPriceViewHolder.getLlPrice(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                MemberPriceViewHolder.getLlPrice(holder).setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }

            // A subscription option overrides the type name set above, shows its interval through
            // the trial-time format in the description, and hides the average price.
            if (null != priceOption.getSubscribe()) {
                MemberPriceAdapter.MemberPriceViewHolder.getMemberTypeName(holder).setText(context.getString(R.string.pub_identify_subscribe_member));
                // Both branches replace the description's paint flags outright, so a recycled
                // holder never keeps the other branch's flags.
                MemberPriceViewHolder.getDesc(holder).setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                MemberPriceAdapter.MemberPriceViewHolder.getDesc(holder).setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_trial_time)), priceOption.getSubscribe().getSubscribeInterval()));
                MemberPriceViewHolder.getConstraintSet(holder).setVisibility(MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).getId(), View.INVISIBLE);
                MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setVisibility(View.INVISIBLE);
            } else {
                MemberPriceViewHolder.getDesc(holder).setPaintFlags(16);
                // Non-subscription options show the original amount in the description through a
                // format decoded from a string resource, which takes the amount as its one
                // argument.
                MemberPriceAdapter.MemberPriceViewHolder.getDesc(holder).setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_member_original_price)), priceOption.getOriginalAmountToString()));
                String averagePrice = priceOption.getAveragePrice();

                // A null or empty average price leaves the text blank, but the view is still made
                // visible.
                if (!StringUtils.isEmpty(averagePrice)) {
                    MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setText(String.format(Base64Utils.decodeStr(context.getString(R.string.pub_identify_average_rice)), averagePrice));
                } else {
                    MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setText("");
                }
                MemberPriceAdapter.MemberPriceViewHolder.getAveragePrice(holder).setVisibility(View.VISIBLE);
            }

            // The price text is a decoded currency-symbol resource followed by the amount string.
            String amount = Base64Utils.decodeStr(context.getString(R.string.pub_identify_rmb_symbol)) + priceOption.getAmountToString();
            SpannableString spannableString = new SpannableString(amount);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            // Enlarge everything after the leading currency symbol
            spannableString.setSpan(sizeSpan, 1, amount.length(), 0);
            MemberPriceViewHolder.getMemberPrice(holder).setText(spannableString);
        }


        // A new listener is set on every bind, even when the option is null; it captures the
        // position at bind time and passes it to onItemClick.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position, v);
        });
    }

    /**
     * Returns the same list object that was passed to setItems, so entries such as selection flags
     * can be changed through it and the adapter then notified.
     */
    public List<PriceOption> getItems() {
        return items;
    }

    /**
     * Replaces the list and refreshes every card with a full bind.
     */
    public void setItems(List<PriceOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        MemberPriceAdapter.MemberPriceViewHolder viewHolder = new MemberPriceViewHolder(inflate);
        return viewHolder;
    }

    /**
     * Caches the card's views once per inflation; the static getters return these fields for the
     * binding code.
     */
    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llPrice;
        private TextView memberTypeName;
        private TextView memberPrice;
        private TextView desc;
        private TextView flag;
        private ConstraintLayout clItem;
        private ImageView bg;
        private ImageView icon;
        private ConstraintSet constraintSet;
        private TextView averagePrice;

        public MemberPriceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            this.llPrice = itemView.findViewById(R.id.ll_price);
            this.memberTypeName = itemView.findViewById(R.id.tv_member_type_name);
            this.memberPrice = itemView.findViewById(R.id.tv_member_price);
            this.desc = itemView.findViewById(R.id.tv_desc);
            this.averagePrice = itemView.findViewById(R.id.tv_average_price);
            this.flag = itemView.findViewById(R.id.tv_flag);
            this.clItem = itemView.findViewById(R.id.cl_item);
            this.bg = itemView.findViewById(R.id.iv_bg);
            this.icon = itemView.findViewById(R.id.iv_icon);
            // The set starts as a copy of cl_item's constraints as inflated, and binds change only
            // visibility on it before applying it.
            this.constraintSet = new ConstraintSet();
            constraintSet.clone(clItem);
        }

        public static TextView getMemberTypeName(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.memberTypeName;
        }

        public static TextView getMemberPrice(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.memberPrice;
        }

        public static TextView getFlag(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.flag;
        }

        public static ConstraintSet getConstraintSet(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.constraintSet;
        }

        public static ImageView getBg(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.bg;
        }

        public static ImageView getIcon(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.icon;
        }

        public static ConstraintLayout getClItem(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.clItem;
        }

        public static LinearLayout getLlPrice(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.llPrice;
        }

        public static TextView getDesc(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.desc;
        }

        public static TextView getAveragePrice(MemberPriceAdapter.MemberPriceViewHolder memberPriceViewHolder) {
            return memberPriceViewHolder.averagePrice;
        }
    }
}
