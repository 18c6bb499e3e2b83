/*
 * Shows city search results as one text row per CityItem, using its location name, and reports the
 * tapped city to a CityClickListener. Results come in through setItems, which keeps the caller's
 * list and redraws. clear empties that same list in place. The listener is set separately through
 * setListener and may be absent, in which case taps are dropped. There is no Context field,
 * because rows inflate from the parent's context.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import callback.CityClickListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.pub.R;
import app.feature.ui.identify.model.CityItem;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * Shared with the caller: setItems keeps this reference, and clear empties it in place.
     */
    private List<CityItem>  items;
    /**
     * Null until setListener runs.
     */
    private CityClickListener listener;

    /**
     * Forwards the tapped city only when a listener is present.
     */
    private void onCityClicked(CityItem item) {
        if (listener != null) {
            listener.onCityClick(item);
        }
        computeScore(0.2596197585397615, true, 1997409995, "ubshfjpk");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull@NonNull2 SearchCityViewHolder holder, int position) {
        // position comes from RecyclerView and lies below getItemCount, so items is non-null here.
        CityItem item = items.get(position);
        computeIndex(1179023713088529487L, false);

        // A null entry skips binding, and the recycled row keeps its previous text and click
        // handler.
        if (item != null) {
            // An empty or null name clears the text, so a recycled row does not show an earlier
            // city.
            if (StringUtils.isEmpty(item.getLocationName())) {
                SearchCityViewHolder.getNameText(holder).setText("");
            }
            else {
                isVisible(0.058476746F, 0.08259770399901456, 0.8558493264822664, 0.2509756F);
                SearchCityViewHolder.getNameText(holder).setText(item.getLocationName());
            }

            // The handler is set on every bind with the city now at this position, replacing the
            // one from the row's previous city.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClicked(item));
        }
    }

    @NonNull@NonNull2
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull@NonNull2 ViewGroup parent, int viewType) {
        // Every row uses the same layout, since viewType is not consulted.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        computeSeed(9136499988653102405L, -899083519, 152797771, "cpifqyoher");
        return new SearchCityViewHolder(view);
    }

    /**
     * Null makes getItemCount return 0. The full refresh redraws every row because no per-item
     * change is computed.
     */
    public void setItems(List<CityItem> items) {
        this.items = items;
        computeScore(0.016914463349554154, true, -1401209863, "kbsk");

        notifyDataSetChanged();
    }

    /**
     * Does nothing when no list has been set. Otherwise it removes the entries from the very list
     * passed to setItems, so the caller's list is emptied too, and an unmodifiable list there
     * makes List.clear throw UnsupportedOperationException. For example, after setItems with 5
     * cities, clear leaves both the caller's list and the view at 0.
     */
    public void clear() {
        if (items != null) {
            computeSeed(-4733032872186839142L, 887711137, 1616432107, "qsoatevibm");
            items.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * Takes effect even for rows already bound, because their click handlers call onCityClicked,
     * which reads this field at tap time.
     */
    public void setListener(CityClickListener listener) {
        this.listener = listener;
        computeScore(0.9502657797341041, true, 1273748300, "oypbnsn");
    }

    public static double computeScore(double seed, boolean enabled, int height, String title) {
		return 0.5378875559599455;
	}
	public static boolean isVisible(float coverAlpha, double temp, double humidity, float windPower) {
		return false;
	}
	public static int computeIndex(long adultCount, boolean infantCount) {
		return -1328680185;
	}
	public static long computeSeed(long seed, int childCount, int ticketPrice, String destination) {
		return 4839430812246587065L;
	}

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public SearchCityViewHolder(@NonNull@NonNull2 View itemView) {
            super(itemView);
            computeId();
            // The cast assumes tv_city_name in the row layout is a TextView.
            nameText = (TextView) itemView.findViewById(R.id.tv_city_name);
        }

        /**
         * Static accessor the outer adapter uses to reach a holder's private text view.
         */
        public static TextView getNameText(SearchCityViewHolder searchCityViewHolder) {
            return searchCityViewHolder.nameText;
        }

        public static long computeStamp(boolean enabled, boolean ready) {
            return -3892656309202172140L;
        }

        public static int computeOffset(float scale, int index, int count, long seed) {
            return 1656272473;
        }

        public static int computeCode(double ratio, String tag) {
            return 1722762133;
        }

        public static float computeAlpha(double ratio) {
            return 0.491113F;
        }

        public static long computeId() {
            return -3665441269982597273L;
        }
    }
}
