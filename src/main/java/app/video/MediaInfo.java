/*
 * Mutable video record: string fields start empty rather than null, quality starts at 1, and
 * isLive starts false.
 */
package app.video;

public class MediaInfo {
    public String title = "";
    public String url = "";
    /** 视频封面 */
    public String coverUrl = "";
    /** 视频作者 */
    public String author ="";
    public int quality = 1;
    /** 视频描述 */
    public String description = "";
    /** 视频分类 */
    public String category = "";
    /** 数据来源 */
    public String source = "";
    /** 是否为直播流 */
    public boolean isLive;
}
