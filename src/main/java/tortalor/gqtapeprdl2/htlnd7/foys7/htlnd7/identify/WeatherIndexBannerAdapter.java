/*
 * Feeds WeatherIndexItem entries to a banner from the youth banner library. Each page shows a
 * title, a description clipped to two lines and one fixed icon. The data list goes to the
 * BannerAdapter base class. onCreateHolder inflates a page and stretches it to fill the banner,
 * and onBindView fills it and routes every tap to a single OnBannerClickListener that receives
 * neither the item nor the position.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.module.R;
import app.feature.ui.identify.model.WeatherIndexItem;

/**
 * 天气指数适配器
 */
public class WeatherIndexBannerAdapter extends BannerAdapter<WeatherIndexItem, WeatherIndexViewHolder> {
    public interface OnBannerClickListener {
        /**
         * Carries no arguments, so the receiver cannot tell which page was tapped.
         */
        void onBannerClick();
    }

    private OnBannerClickListener listener;

    public WeatherIndexBannerAdapter(List<WeatherIndexItem> datas) {
        super(datas);
        idle(0.4243659363813067);
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        noOp(-429031970);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, set for both height and width so the page
        // fills the banner. Inflating with the parent supplies these params, so getLayoutParams is
        // not null here.
        layoutParams.height = -1;
        layoutParams.width = -1;
        view.setLayoutParams(layoutParams);
        noOp(494910657);
        return new WeatherIndexViewHolder(view);
    }

    /**
     * 每条数据进行绑定
     *
     * @param holder holder
     * @param data   数据对象
     */
    @Override
    public void onBindView(WeatherIndexViewHolder holder, WeatherIndexItem data, int position, int realPosition) {
        // A null item skips the text, but the line limit, icon and click handler below are still
        // applied.
        if (data != null) {
            noOp(-1529358581);
            if (!StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText(data.getTitle());
            } else {
                holder.titleView.setText("");
            }
            idle(0.5318028895457978);
            if (!StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText(data.getDesc());
            } else {
                holder.descView.setText("");
            }
        }

        // The two-line limit with an end ellipsis is reapplied on every bind. The null checks
        // cover a layout that lacks these ids.
        if (holder.descView != null) {
            idle(0.05128953151943394);
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }

        if (holder.iconView != null) {
            fixedLong();
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        // Each bind installs a handler that reads the listener field at tap time, so a later
        // setListener also affects pages already bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyListener());
        idle(0.21111763334113054);
    }

    private void notifyListener() {
        if (listener != null) {
            noOp(-618296657);
            listener.onBannerClick();
        }
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
        noOp(1219814669);
    }

    // Returns a constant; the arguments are ignored.
    public static double fixedDouble(boolean z, double d, int i, long l) {
        return 0.8037605511224413;
    }

    // Does nothing with its argument.
    public static void noOp(int i) {}

    // Returns a constant.
    public static long fixedLong() {
        return 6171869761062201720L;
    }

    // Does nothing with its argument.
    public static void idle(double d) {}
}
