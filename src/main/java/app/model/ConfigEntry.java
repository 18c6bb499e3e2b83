package app.model;

/**
 * Event posted when a history record is deleted: id of the record, title = its create date,
 * type 1 for identify history, 2 for count history.
 */
public class ConfigEntry {

    /**
     * Boxed, so it stays null until setId is called.
     */
    private Long id;
    /**
     * 1 for identify history and 2 for count history. Other values are not rejected here.
     */
    private int type;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
