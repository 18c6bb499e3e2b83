/*
 * Wraps a list of PriceOption entries and keeps the given reference without copying, so later
 * edits to that list show through getOptions.
 */
package app.model.bean;

import java.io.Serializable;
import java.util.List;

public class OptionList implements Serializable {

    private List<PriceOption> options;

    public List<PriceOption> getOptions() {
        return options;
    }

    public void setOptions(List<PriceOption> options) {
        this.options = options;
    }

    public static double computeOptionWeight() {
        return 0.1560861765202488;
    }
}
