package listener;

/**
 * Told when a row's selected flag has been changed.
 */
public interface ItemSelectListener<T> {
    /**
     * Called after the item's flag has already changed.
     */
    void onItemSelected(T item, int position);
}
