package callback;

import app.feature.ui.identify.model.entity.CountType;

/**
 * Count type chosen in the select-type list.
 */
public interface SelectCountTypeCallback {
    /**
     * Called with the CountType of the picked row.
     */
    void select(CountType item);
}
