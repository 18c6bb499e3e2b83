package app.model;

/**
 * One row of the measure result: url holds the value text, source its title, position the
 * drawable id of its icon.
 */
public class UrlEntry {

    private String url;
    private String source;
    /**
     * This is a drawable id and not a list index. It is 0 when unset.
     */
    private int position;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
