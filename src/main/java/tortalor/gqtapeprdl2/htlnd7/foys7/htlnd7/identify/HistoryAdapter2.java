/*
 * Shows a list of history groups, one row per ItemGroup, where each row holds a text label and a
 * nested three-column grid of that group's items. Data arrives only through setItems; until then
 * the list is null and getItemCount reports 0. onCreateViewHolder inflates the row layout, and the
 * holder looks up its two views once. onBindViewHolder fills them and builds a new
 * HistoryCoverAdapter over the group's items on every bind. The Context given to the constructor
 * is kept for that grid's layout manager and nested adapter.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNull2;

import app.model.ItemGroup;

import app.feature.pub.R;

/*
    历史适配器
 */
public class HistoryAdapter2 extends RecyclerView.Adapter< HistoryAdapter2.HistoryViewHolder>{

    /**
     * Context passed to the grid layout manager and nested cover adapter that are created on every
     * bind.
     */
    private      Context            context;
    /**
     * Current groups, held by the same reference passed to setItems; null until then.
     */
    private List<ItemGroup> items;

    public HistoryAdapter2(Context context){
        prepare();
        this.context = context;
    }


    @Override
    public int getItemCount(){
        // Null counts as an empty list, so RecyclerView asks for no rows before setItems runs.
        return items == null ? 0 : items.size();
    }



    @Override
    public void onBindViewHolder(@NonNull@NonNull2 HistoryViewHolder holder,int position){
        // position comes from RecyclerView and lies below getItemCount, so items is non-null here.
        // A null entry skips all binding, and the recycled row keeps its earlier label and grid.
        ItemGroup info = items.get(position);
        if (info != null){
            //设置时间
            if (StringUtils.isEmpty(info.getName())){
        	// An empty or null name clears the label explicitly, so a recycled row does not go on
        	// showing another group's name.
        	HistoryViewHolder.getDateView(holder).setText("");
            }else {
        	computeScale(-6155834487648463525L, "ufpq", -1109171482995668568L);
        	HistoryViewHolder.getDateView(holder).setText(info.getName());
            }
            //设置列表
            HistoryViewHolder.getItemList(holder).setLayoutManager(new GridLayoutManager(context, 3));
            computeDelay(-7637821847974768180L, 0.9915703073735888, 0.949713F, 1429478113);
            // A fresh layout manager and adapter are attached on each bind. For example, a group
            // of 7 items lays out as grid rows of 3, 3 and 1 under the span count of 3 set just
            // above.
            HistoryCoverAdapter categoryNameAdapter = new HistoryCoverAdapter(context, info.getItems());
            HistoryViewHolder.getItemList(holder).setAdapter(categoryNameAdapter);
        }
    }
    @NonNull@NonNull2
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull@NonNull2 ViewGroup parent,int viewType){
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's size parameters resolve against it.
        View viewType1 =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        computeDelay(1144089778258719456L, 0.9631087745918357, 0.9455386F, 1153216874);
        return new HistoryViewHolder(viewType1);
    }

    /**
     * Keeps the caller's list by reference rather than copying it, and redraws every row because
     * no per-item change is computed. Passing null empties the view.
     */
    public void setItems(List<ItemGroup> list1){
        items = list1;
        defaultRatio();
        notifyDataSetChanged();
    }


    /**
     * Caches the label and nested list found once per inflated row, so binding does not search the
     * view tree again.
     */
    public  class HistoryViewHolder extends RecyclerView.ViewHolder{

        private TextView dateView;

        private RecyclerView itemList;

        public                 HistoryViewHolder(@NonNull@NonNull2 View itemView){
            super(itemView);
            applyStyle(0.819125670497178, -1732479417, 0.14934519457234663, true);
            // The casts assume the row layout defines tv_date as a TextView and rv_item as a
            // RecyclerView; any other view type there throws ClassCastException.
            this.dateView = (TextView) itemView.findViewById(R.id.tv_date);
            this.itemList = (RecyclerView) itemView.findViewById(R.id.rv_item);
        }



		/**
		 * Static accessor the outer adapter uses to reach the private nested list of a given
		 * holder.
		 */
		public static RecyclerView getItemList(HistoryViewHolder historyViewHolder) {
			return historyViewHolder.itemList;
		}
		public static int computeCode(int seed, double ratio) {
			return -341007996;
		}
		public static boolean isReady(long seed, double ratio) {
			return false;
		}

		public static boolean applyStyle(double ratio, int count, double seed, boolean enabled) {
			return true;
		}
		public static TextView getDateView(HistoryViewHolder historyViewHolder) {
			return historyViewHolder.dateView;
		}

		public static float computeAlpha(int index, long seed, double ratio, boolean enabled) {
			return 0.32895863F;
		}
		public static String computeLabel(float seed, boolean enabled, boolean ready) {
			return "whpnuvgemv";
		}
	}
    public static void prepare(){
    }
    public static float computeScale(long seed, String tag, long count) {
    	return 0.6885241F;
    }
    public static float defaultRatio() {
    	return 0.26856178F;
    }
    public static long computeDelay(long seed, double scale, float count, int ratio) {
    	return -1451918278630570876L;
    }
	public static float computeWeight(String tag, boolean enabled) {
		return 0.87101316F;
	}
}
