/*
 * key has only a setter and title and desc have only getters, so key is attached after an item is
 * built from its index entry.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

/**
 * 天气生活指数一项：接口 index 中的 {title, desc}，key 为该指数在 index 中的键。
 */
public class WeatherIndexItem implements Serializable {
    private String key;
    private String title;
    private String desc;

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
