/*
 * Holds a general recognition response as a list of GeneralData candidates plus a stated count.
 * getMaxData reads the first candidate, while setCuriousIndex and setOriginFilePath write extra
 * values onto that same first candidate. All three rely on the order the list arrives in.
 */
package app.fruit.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 通用物体和地标识别 实体类
 */
public class GeneralResultBaidu extends BaseResult implements Serializable {


    /**
     * result : [{"score":"","root":"","baike_info":"{}","keyword":"" }...]
     * result_num = result.size;
     */

    private int result_num;
    private List<GeneralData> result;

    /**
     * 获取数据列表中的第一个数据
     * @return 数据列表的第一个数据，列表为空时返回null
     */
    public GeneralData getMaxData(){
        GeneralData generalDataBean = null;
        // Takes index 0 without comparing scores. A null or empty list yields null, and a null
        // first entry is returned as null too.
        if (result != null && result.size() > 0){
            generalDataBean = result.get(0);
        }
        return generalDataBean;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setCuriousIndex(double index){
        // Does nothing when the list is null or empty or its first entry is null; later candidates
        // never receive the index.
        if (result != null && result.size() > 0){
            GeneralData generalDataBean = result.get(0);
            if (generalDataBean != null){
                generalDataBean.setCuriousIndex(index);
            }
        }
    }

    public void setOriginFilePath(String path){
        // A null or empty path leaves the first candidate's path unchanged, so a path set earlier
        // is not cleared.
        if (!StringUtils.isEmpty(path)) {
            if (result != null && result.size() > 0) {
                GeneralData generalDataBean = result.get(0);
                if (generalDataBean != null) {
                    generalDataBean.setOriginFilePath(path);
                }
            }
        }
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }
}
