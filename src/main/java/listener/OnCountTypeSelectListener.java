package listener;

import app.feature.ui.identify.model.entity.CountType;

/**
 * Count type picked in the count-type dialog; the adapter's select reaches onItemClicked.
 */
public interface OnCountTypeSelectListener extends callback.SelectCountTypeCallback {
    void onItemClicked(CountType type);

    /**
     * Routes select to onItemClicked, so implementers write only one method.
     */
    @Override
    default void select(CountType item) {
        onItemClicked(item);
    }
}
