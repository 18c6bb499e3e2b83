/*
 * Plain data holder for one toolbar tool: an id, a title and an icon resource.
 */
package app.scanner.identify.ui.ocr.adapter;

/**
 * 识别页底部工具条的工具项。
 */
public class OcrTools {

    public static class ToolItem {
        private int id;
        private String title;
        private int iconResId;

        /**
         * Values are read back through getToolId, getName and getIconResId, whose names differ
         * from the setters that write them.
         */
        public int getToolId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIconResId() {
            return iconResId;
        }

        /**
         * setIcon and setIconRes both write the same field, so either may be used.
         */
        public void setIcon(int iconResId) {
            this.iconResId = iconResId;
        }

        public void setIconRes(int iconResId) {
            this.iconResId = iconResId;
        }
    }
}
