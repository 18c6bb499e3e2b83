/*
 * Groups a page's UI settings into three nested holders: button flags, status-bar appearance, and
 * toolbar title, colour and status. The outer config reaches each holder through a getter and
 * setter pair. The nested classes are non-static, so each instance is created through an enclosing
 * PageUiConfig. The status bar keeps a dark and light pair whose accessors interact: setDark(true)
 * clears light, and isDark reports true whenever light is off. Static helpers called from setters
 * return constants and never touch the fields.
 */
package ad.config.model;

public class PageUiConfig {

    public static long recordUiChange(String str) {
        return -2244118853334939412L;
    }

    /**
     * Five independent boolean flags, all false until set; no setter changes any flag but its own.
     */
    public class QfqButtonInfo {
        public static long logBackButton(String str) {
            return -1494813045080131494L;
        }

        public static void resetButtonInfo() {
        }

        public static void updateButtonFlag(String str, long j, String str2) {
        }

        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        /**
         * Unlike the other getters here, this one has no "is" prefix.
         */
        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            logBackButton("");
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            updateButtonFlag("", -4657024993627908436L, "");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            updateButtonFlag("", -6508927890076988046L, "");
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }

    /**
     * statusbarColor is kept as the given String, with no parsing or checking in this class.
     */
    public class QfqStatusbar {
        public static double calcStatusbarAlpha(boolean z, int i, boolean z2) {
            return 0.6797510351482201d;
        }

        public static String logStatusbarState(long j, boolean z, String str) {
            return "";
        }

        public static int getStatusbarHeight(boolean z, boolean z2) {
            return 1369423908;
        }

        public static boolean applyStatusbarStyle(int i, float f, long j, int i2) {
            return true;
        }

        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, ignoring the stored isDark, and returns the
         * stored isDark only when isLight is true. For example, a fresh instance with both false
         * returns true, while after setLight(true) with isDark still false it returns false.
         */
        public boolean isDark() {
            if (!isLight) {
                applyStatusbarStyle(-1145621377, 0.4479534F, 6954641051704288611L, -129990617);
                return true;
            }
            logStatusbarState(2947504891789198081L, false, "");
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true also clears isLight, so isDark() then returns true. Passing false leaves
         * isLight unchanged, so if isLight is false, isDark() still returns true.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                this.isLight = false;
            }
            applyStatusbarStyle(1241148105, 0.8357588F, 612313425638052837L, 9139025);
            this.isDark = isDark;
        }

        /**
         * Leaves isDark untouched; after setDark(true) then setLight(true), both stored flags are
         * true and isDark() returns the stored true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            applyStatusbarStyle(-1531803349, 0.3235817F, 7763151113663183320L, 1060055510);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            applyStatusbarStyle(-2095810758, 0.6877158F, -2955178691639760371L, 284801439);
        }
    }

    public class QfqToolbar {

        public static long getToolbarDefaultHeight() {
            return 521951118390896149L;
        }

        public static long recordToolbarTitle(long j) {
            return 5756731403883771102L;
        }

        private String title;
        private String toolbarBgColor;
        /**
         * Stored as given, with no range check; it defaults to 0.
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            recordToolbarTitle(-446080252008535491L);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }

    /**
     * All three start null, and each getter returns null until its matching setter runs.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo qfqButtonInfo) {
        this.buttonInfo = qfqButtonInfo;
        recordUiChange("");
    }

    public void setStatusbar(QfqStatusbar qfqStatusbar) {
        this.statusbar = qfqStatusbar;
        recordUiChange("");
    }

    /**
     * Unlike the other two setters, this one makes no recordUiChange call.
     */
    public void setToolbar(QfqToolbar qfqToolbar) {
        this.toolbar = qfqToolbar;
    }
}
