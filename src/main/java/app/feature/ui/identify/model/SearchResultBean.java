/*
 * Holds one recognition match: a score, a name, a year string and an optional nested BaikeInfoBean
 * with baike_url, image_url and description strings. Setters store values and call refreshScore or
 * trackUrls, which return a constant or do nothing. toString renders the whole tree, including the
 * nested bean, for logging.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;

public class SearchResultBean implements Serializable {

    /**
     * Stored as given; nothing here clamps the score or compares it with other results.
     */
    private double score;
    private String name;
    private String year;
    /**
     * May be null when no extra info was set. In that case toString prints "baike_info=null", and
     * callers must check for null before reading its URLs.
     */
    private BaikeInfoBean baike_info;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public static int refreshScore() {
        return 680490784;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        refreshScore();
    }

    public void setName(String name) {
        this.name = name;
        refreshScore();
    }

    public void setScore(double score) {
        this.score = score;
        refreshScore();
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * A static nested class, so it can be created without a SearchResultBean. It must stay
     * Serializable for the outer bean to serialize.
     */
    public static class BaikeInfoBean implements Serializable {
        public static void trackUrls(float accessDelta, float traceKey, float factor, long localKey) {
        }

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
            trackUrls(0.7799461F, 0.49983662F, 0.10958004F, 7001375230657424336L);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            trackUrls(0.15988135F, 0.8341125F, 0.569906F, -6074901329536478857L);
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
