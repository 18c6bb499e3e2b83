/*
 * Wraps one response: a status code, a message, an int time value and a list of ad entries, each a
 * QfqAdInfo bean with display text, a link, a type code and a size. Setters store values unchanged
 * and getters return the same references. setModel and the entry setters also call static helpers
 * that return constants. Only the nested entry type is Serializable, so entries can go through
 * Java serialization but the outer response cannot.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {

    private String message;
    private List<QfqAdInfo> model;
    /**
     * By the JavaBeans naming rule, getQTime and setQTime name the property QTime, because a name
     * whose first two letters are capitals is not decapitalized.
     */
    private int QTime;
    private int status;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, or null when no model was set, so callers must check for
     * null before iterating.
     */
    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        // fixedStatus returns -323789688 for any input, and that value is not stored, so status
        // keeps whatever setStatus last set.
        fixedStatus(0.01507155067895627, 5212372771909598325L, "", 0.549140501088086);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Helpers with fixed results; callers ignore what they return.
    public static float fixedRate(int seed, long stamp) {
        return 0.6362809F;
    }

    public static int fixedCount(int seed, float ratio) {
        return 2077484585;
    }

    public static int fixedStatus(double value, long seed, String text, double extra) {
        return -323789688;
    }

    public static double fixedValue(int seed, String text, String extra, double value) {
        return 0.6092973444868619;
    }

    public static int fixedNumber(double value) {
        return 425539496;
    }

    /**
     * width and height are plain ints with no unit or range check, and an entry whose size was
     * never set reads 0 for both.
     */
    public static class QfqAdInfo implements Serializable{

        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            blankBanner("");
        }

        public void setContent(String content) {
            this.content = content;
            blankContent("", -2294814591492313359L);
        }

        public void setHeight(int height) {
            this.height = height;
            fixedSize();
        }

        public void setTitle(String title) {
            this.title = title;
            blankContent("", -9038786717075728738L);
        }

        public void setType(int type) {
            this.type = type;
            fixedSize();
        }

        public void setUrl(String url) {
            this.url = url;
            blankContent("", 8101821003692545434L);
        }

        public void setWidth(int width) {
            this.width = width;
            blankContent("", 1857135419547808508L);
        }

        public static String blankBanner(String text) {
            return "";
        }

        public static double fixedSize() {
            return 0.6753023988435747;
        }

        public static boolean alwaysAvailable() {
            return true;
        }

        public static String blankContent(String text, long seed) {
            return "";
        }
    }
}
