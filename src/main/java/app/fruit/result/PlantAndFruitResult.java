/*
 * Holds a recognition response made of the inherited log id and a list of SearchResultBean
 * candidates. The list is stored and returned as given without checks, so it may be null.
 */
package app.fruit.result;

import java.io.Serializable;
import java.util.List;

import app.feature.ui.identify.model.SearchResultBean;

public class PlantAndFruitResult extends BaseResult implements Serializable {


    private List<SearchResultBean> result;

    public List<SearchResultBean> getResult() {
        return result;
    }

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" +log_id +
                ", result=" + result +
                '}';
    }

}
