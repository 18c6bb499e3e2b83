/*
 * Pairs a description label with optional content and joins them into one "desc:content" line for
 * display. Each setter also calls trackContent, which returns a constant and leaves every field
 * unchanged.
 */
package app.feature.ui.identify.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class ContentDescBean implements Serializable {
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * StringUtils.isEmpty treats null and "" alike, so both fall back to the bare label. For
     * example, desc "Size" with content "" gives "Size:", and with content "2kg" gives "Size:2kg".
     * A null desc prints as "null".
     */
    public String getData() {
        trackContent(false, -2096205674, -255699273);
        if(StringUtils.isEmpty(content)){
            return desc + ":";
        }else{
            return desc + ":" + content;
        }
    }

    public static float trackContent(boolean accessDelta, int accessDelta1, int logTag) {
        return 0.12235576F;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        trackContent(false, -720264208, 1067240957);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        trackContent(false, -1863973523, -631706805);
    }
}
