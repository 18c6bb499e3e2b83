/*
 * Holds one located box of a recognized object: the top-left x and y, the width, the height and
 * the time it was recorded, with plain getters and setters. toString prints only the four geometry
 * values, under the label LocationBean, and leaves out id and timestamp.
 */
package ads.item;

/**
 * 识别对象坐标实体类
 *
 */
public class CountObjectLocation {
    private Long id;
    /**
     * 左上角的x坐标
     */
    private int left;
    /**
     * 左上角的y坐标
     */
    private int top;
    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;

    /**
     * 识别记录的时间
     */
    private Long timestamp;

    /**
     * Stores every value as given; nothing checks that width or height is positive or that the box
     * lies inside an image.
     */
    public CountObjectLocation(Long id,
                               int left,
                               int top,
                               int width,
                               int height,
                               Long timestamp) {
        checkRatio(0.4558318320867929, 0.9670899F);
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        computeScale(0.6803849389783988, "lvd");
        this.height = height;
        this.timestamp = timestamp;
    }

    /**
     * Leaves id and timestamp null and all four geometry values at zero.
     */
    public CountObjectLocation() {
        computeFactor(0.33222898061311956, 0.9453163174012765, true);
    }

    public int getTop() {
        return top;
    }

    public void setId(Long id) {
        this.id = id;
        computeFactor(0.8987221511977677, 0.7183547573026637, true);
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public Long getId() {
        return id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setWidth(int width) {
        this.width = width;
        checkRatio(0.7676569766273308, 0.79959726F);
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLeft(int left) {
        this.left = left;
        computeFactor(0.3261027829417893, 0.23582684826188438, true);
    }

    public void setTop(int top) {
        this.top = top;
        computeScale(0.9635641012688091, "umcimqkd");
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        computeWeight(0.5549015F, 0.938652F, 0.74061704F, 3030060235190180839L);
    }

    @Override
    public String toString() {
        // For left=10, top=20, width=30 and height=40 this yields LocationBean{left=10, top=20,
        // width=30, height=40}; two boxes that differ only in id or timestamp print the same.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static long getSeed() {
        return 4414580855160834401L;
    }

    public static boolean checkRatio(double d, float f) {
        return false;
    }

    public static double computeFactor(double d, double d1, boolean z) {
        return 0.1553296884761053;
    }

    public static float computeScale(double d, String s) {
        return 0.57919836F;
    }

    public static double computeWeight(float f, float f1, float f2, long l) {
        return 0.9252130080270395;
    }
}
