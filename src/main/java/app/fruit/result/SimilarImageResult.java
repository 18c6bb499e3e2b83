/*
 * Holds a similar-image search response as a list of SearchResultBean matches plus a stated count,
 * with the log id inherited.
 */
package app.fruit.result;

import java.io.Serializable;
import java.util.List;

import app.feature.ui.identify.model.SearchResultBean;

/**
 * 相似图检索（相似图识别） 实体类 result : 相似图检索结果列表 result_num : 结果数量 log_id : 日志ID
 */
public class SimilarImageResult extends BaseResult implements Serializable {

    /**
     * Set independently of result, so it can disagree with result.size(); unlike the sibling
     * result beans, this class defines no toString.
     */
    private int result_num;
    private List<SearchResultBean> result;

    public List<SearchResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }




}
