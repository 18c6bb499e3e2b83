/*
 * Told which city item was tapped in the city list.
 */
package callback;

import app.feature.ui.identify.model.CityItem;

/**
 * 城市列表点击。
 */
public interface CityClickListener {
    void onCityClick(CityItem cityItem);
}
