/*
 * Holds one candidate from general object and landmark recognition, with a nested bean for the
 * encyclopedia entry. Score, category, keyword and encyclopedia data follow the response fields.
 * The original image path and the curiosity index do not appear in the response sample and are set
 * afterwards, as GeneralResultBaidu does for its first entry. Every field goes through unchecked
 * getters and setters.
 */
package app.fruit.result;

import java.io.Serializable;

/**
 * 通用物体和地标识别 实体类 score : 置信度 0 - 1 root : 类目 keyword : 识别结果名称 baike_info : 详细介绍
 * 包含baike_url,image_url及description 三个字段 baike_url: 百科词条页面地址。 image_url：百科图片地址。
 * description：百科词条文字介绍 originFilePath: 原图路径 curiousIndex:数字截图好奇指数
 */
public class GeneralData implements Serializable {
    private double score;
    private String root;
    private String keyword;
    /**
     * Stays zero until set; GeneralResultBaidu.setCuriousIndex writes it only on the first
     * candidate of a response.
     */
    private double curiousIndex;
    /**
     * Stays null until set; GeneralResultBaidu.setOriginFilePath stores it only for a non-empty
     * path and only on the first candidate.
     */
    private String originFilePath;
    /**
     * Stays null until set, and toString then prints null; otherwise the nested bean prints
     * through its own toString.
     */
    private GeneralData.BaikeInfoBean baike_info;

    public GeneralData.BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(GeneralData.BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Prints every field, including the two values set after parsing, so one log line shows both
     * the response data and the added path and index.
     */
    @Override
    public String toString() {
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    /**
     * None of the three strings is checked, so any of them may be null or empty when read back,
     * and toString prints each one in quotes.
     */
    public static class BaikeInfoBean implements Serializable{
         /**
         * baike_url : 百科词条页面地址。
         * image_url：百科图片地址
         * description：百科词条文字介绍
         */

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }


}
