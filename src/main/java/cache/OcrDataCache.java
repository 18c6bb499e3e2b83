/*
 * Singleton holding the live picture list for one recognition session. getPicList hands out the
 * list itself and refresh clears it in place, so references already held see it emptied.
 */
package cache;

import java.util.ArrayList;
import java.util.List;

import app.common.model.PicBean;

/**
 * 文字识别一次会话中拍摄 / 选择的图片列表，拍照页、相册页与识别页共用同一个列表。
 */
public class OcrDataCache {
    private static final OcrDataCache INSTANCE = new OcrDataCache();
    private final List<PicBean> picList = new ArrayList<>();

    public static OcrDataCache getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getPicList() {
        return picList;
    }

    /** 开始新的一次识别：清空列表 */
    public void refresh() {
        picList.clear();
    }
}
