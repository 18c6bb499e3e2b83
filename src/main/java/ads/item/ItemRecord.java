/*
 * Holds one history entry that pairs an original image path with its cartoonized image path, keyed
 * by historyId, with a save time and an isDelete flag. isDelete is 0 after the no-argument
 * constructor, while the full constructor overwrites it with whatever value is passed. toString
 * labels its output AICartoonHistoryDao and quotes both paths.
 */
package ads.item;

/**
 * 存放历史记录的实体类{@link ItemRecord}
 *
 */
public class ItemRecord {


    // 是否已删除
    private int isDelete = 0;
    // 历史id
    private Long historyId;
    // 原图
    private String imgOriginalFilePath;
    // 卡通化的图
    private String imgCartoonFilePath;
    // 保存的时间
    private Long saveTime;

    /**
     * The cartoon path comes before the original path here, the reverse of the field order, so
     * swapping them at a call site stores each image under the other field.
     */
    public ItemRecord(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        computeIndex(0.0005061917076940592);
        checkLimit(0.8858693300836319);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
    }

    /**
     * historyId, both paths and saveTime stay null, and isDelete keeps its initial value 0.
     */
    public ItemRecord() {
        prepareRecord(766789303, false);
    }

    @Override
    public String toString() {
        // For historyId=1, cartoon path c.png, original path o.png, saveTime=100 and isDelete=0
        // this gives AICartoonHistoryDao{historyId=1, imgCartoonFilePath='c.png',
        // imgOriginalFilePath='o.png', saveTime=100, isDelete=0}; a null path prints as 'null'
        // inside the quotes.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }

    public Long getHistoryId() {
        return historyId;
    }

    public String getImgOriginalFilePath() {
        return imgOriginalFilePath;
    }

    public String getImgCartoonFilePath() {
        return imgCartoonFilePath;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        buildTag(-997670157, "xcw", "hufxtwll");
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        computeIndex(0.9984792406518175);
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
        computeIndex(0.1019438066999756);
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        prepareRecord(-579023951, false);
    }

    public static void prepareRecord(int i, boolean z) {}

    public static boolean checkLimit(double d) {
        return true;
    }

    public static int computeIndex(double d) {
        return -1095105407;
    }

    public static String buildTag(int i, String s, String s1) {
        return "dxisdfm";
    }
}
