package app.model;

import java.util.List;

import ads.item.HistoryRecord;

/**
 * History records of one create date (name), as HistoryDbManager.getDateHistoryGroups builds them.
 */
public class ItemGroup {

    /**
     * The create date shared by all records in items.
     */
    private String name;
    /**
     * Null until setItems is called. The list is kept as passed.
     */
    private List<HistoryRecord> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HistoryRecord> getItems() {
        return items;
    }

    public void setItems(List<HistoryRecord> items) {
        this.items = items;
    }
}
