/*
 * Shows CityItem names in a RecyclerView and reports a tapped item to the CityClickListener set
 * through setListener. Each item chooses its own row layout: its view type is passed straight to
 * the inflater as a layout resource, so every such layout must contain cl_parent and tv_name.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import callback.CityClickListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.ui.R;
import app.feature.ui.identify.model.CityItem;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.HotCityViewHolder> {

    private List<CityItem> cities;
    private CityClickListener listener;

    private void onCityClick(CityItem city) {
        if (listener != null) {
            listener.onCityClick(city);
        }
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }

    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        // The list is kept by reference and every row rebinds; a null list shows zero rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(cities!=null){
            // The value returned here is used as a layout resource id in onCreateViewHolder.
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NonNull2
    @Override
    public CityAdapter.HotCityViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new CityAdapter.HotCityViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CityAdapter.HotCityViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // Empty payloads fall through to the full bind; any non-empty payload leaves the row
        // unchanged.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 CityAdapter.HotCityViewHolder holder, int position) {
        CityItem data = cities.get(position);

        if (data != null) {

            if (StringUtils.isEmpty(data.getLocationName())) {
                holder.nameText.setText("");
            } else {
                holder.nameText.setText(data.getLocationName());
            }

            // The listener field is read only when the click fires, so a later setListener still
            // takes effect, and a null listener makes the click do nothing.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onCityClick(data);
            });
        }


    }


    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView nameText;
        public ConstraintSet constraintSet;


        public HotCityViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            nameText = itemView.findViewById(R.id.tv_name);

            constraintSet = new ConstraintSet();
            // Snapshots the row's constraints once, at holder creation; later binds do not refresh
            // it.
            constraintSet.clone(parentLayout);

        }
    }
}
