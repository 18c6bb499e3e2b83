package listener;

/**
 * Tap on an index list item: receives the item's type id.
 */
public interface OnTypeClickListener {
    /**
     * Gets the item's type id, which is not its list position.
     */
    void onTypeClick(int typeId);
}
