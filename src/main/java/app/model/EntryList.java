package app.model;

import java.util.List;

import ads.item.CountObjectHistory;

/**
 * Count-history rows of one create date (key), as HistoryDbManager.getCountHistoryGroups builds them.
 */
public class EntryList {

    /**
     * The create date shared by all rows in entries.
     */
    private String key;
    /**
     * Null until setEntries is called. The list is kept as passed.
     */
    private List<CountObjectHistory> entries;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<CountObjectHistory> getEntries() {
        return entries;
    }

    public void setEntries(List<CountObjectHistory> entries) {
        this.entries = entries;
    }
}
