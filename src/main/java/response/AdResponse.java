/*
 * Models a basic ad reply as plain Serializable beans. It holds a status code, a message, an
 * originality style and a model whose list holds ad items, each with content, width, height and
 * type. AdaList and QfqActionInfo are inner, non-static classes. Each instance is therefore
 * created through an enclosing AdResponse and carries a reference to it, which Java serialization
 * writes along with the item.
 */
package response;

import java.io.Serializable;
import java.util.List;

/**
 * 广告基本响应
 */
public class AdResponse implements Serializable {
    private String message;
    /**
     * Public, unlike the other fields, so it can be read or replaced directly as well as through
     * getModel and setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        record(7474290498951348528L, "");
    }

    public void setModel(AdaList model) {
        this.model = model;
        record(-7445550853038768355L, "grrietxc");
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        record(8200260687667110993L, "");
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static void record(long l, String s) {
    }

    public class AdaList implements Serializable{
        /**
         * Null until setAdsList is called; getAdsList returns the list itself, so changes made
         * through it show up here.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            weightOf("");
        }

        public static float weightOf(String s) {
            return 0.8765273F;
        }
    }

    public class QfqActionInfo implements Serializable{
        private String content;
        /**
         * Width and height are stored as given, with no range or sign check.
         */
        private int height;
        private int type;
        private int width;
        public String getContent() {
            return this.content;
        }
        public int getHeight() {
            return this.height;
        }
        public int getType() {
            return this.type;
        }
        public int getWidth() {
            return this.width;
        }
        public void setContent(String content) {
            this.content = content;
            refresh();
        }
        public void setHeight(int height) {
            this.height = height;
            refresh();
        }
        public void setType(int type) {
            this.type = type;
            refresh();
        }
        public void setWidth(int width) {
            this.width = width;
            refresh();
        }
        public static void refresh() {
        }
    }
}
