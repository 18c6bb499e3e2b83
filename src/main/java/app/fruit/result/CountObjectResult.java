/*
 * Holds an object counting response as a list of detections, each with a bounding box, a name and
 * a confidence score, plus the inherited log id. getLocationList pulls out just the boxes, so
 * callers can work with positions without the names and scores.
 */
package app.fruit.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.feature.ui.identify.model.LocationBean;

/**
 * 计数内容实体类
 *
 */
public class CountObjectResult extends BaseResult implements Serializable {

    private List<ResultsBean> results;

    public List<LocationBean> getLocationList(){
        // Returns null, not an empty list, when results is null. Otherwise it returns a new list
        // of the boxes in result order, skipping null entries and entries without a box. For three
        // results where the second has no location, the list holds two boxes.
        List<LocationBean> locationBeans = null;
        if (results != null){
            locationBeans = new ArrayList<>();
            for (ResultsBean resultsBean : results){
                if (resultsBean != null && resultsBean.getLocation() != null) {
                    locationBeans.add(resultsBean.getLocation());
                }
            }
        }
        return locationBeans;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    /**
     * One detection, read through plain accessors. In the sample, the box sits at left 1349 and
     * top 33 with size 68 by 88, and the score is near 0.94.
     */
    public static class ResultsBean implements Serializable{
        /**
         * location : {"width":68,"top":33,"height":88,"left":1349}
         * name : 苹果
         * score : 0.93531715869903607
         */

        private LocationBean location;
        private String name;
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(double score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }
    }

}
