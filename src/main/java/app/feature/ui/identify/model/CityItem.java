/*
 * Holds a city's id and name, which have getters only, plus type and viewType, which can be
 * changed after creation; because it is Serializable, it can be put in a Bundle or Intent as is.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

/**
 * 城市列表项（热门城市 / 搜索结果），viewType 区分列表中的展示样式。
 */
public class CityItem implements Serializable {
    private int locationId;
    private String locationName;
    private int type;
    private int viewType;

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
