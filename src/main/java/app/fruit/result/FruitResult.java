/*
 * Holds a search result made of a count and a list of SearchResultBean entries, plus log_id
 * inherited from BaseResult. result_num and the list are set separately, so nothing keeps the
 * count equal to the list size.
 */
package app.fruit.result;

import java.io.Serializable;
import java.util.List;

import app.feature.ui.identify.model.SearchResultBean;

public class FruitResult extends BaseResult implements Serializable {

    private int result_num;
    private List<SearchResultBean> result;

    public List<SearchResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
        FruitResult.fixedCode(0.7196315f, 0.2653219813402684, 1572468066, "pisgjpnyt");
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        // log_id is read straight from the superclass field, and the printed label is
        // FruitResultBean rather than the class name.
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    /**
     * fixedCode returns a fixed string whatever arguments it receives, so setResult is unaffected
     * by calling it.
     */
    public static String fixedCode(float scale, double ratio, int count, String label) {
        String userId = "oeksqtnx";
        return userId;
    }
}
