/*
 * Carries one grid item. The constructor sets the type, title and icon, and setters add optional
 * display settings. Fields that are never set keep Java defaults: bgResId, imgTitleResId and
 * titleWidthPercent read 0, and desc and titleAspectRatio read null.
 */
package app.feature.ui.identify.model;

/**
 * 识别功能宫格 / 分类的一项：类型 id、标题、图标及展示参数（背景、跨列数、标题图比例）。
 */
public class CategoryItem {
    private int type;
    private String title;
    private int iconRes;
    private int bgResId;
    private String desc;
    private boolean imgBg;
    private int imgTitleResId;
    // 跨列数：没有设置的项占一列
    private int span = 1;
    private String titleAspectRatio;
    private float titleWidthPercent;
    private int viewType;

    /**
     * type and iconRes are set only here, since neither has a setter; title can be replaced later.
     */
    public CategoryItem(int type, String title, int iconRes) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isImgBg() {
        return imgBg;
    }

    public void setImgBg(boolean imgBg) {
        this.imgBg = imgBg;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
