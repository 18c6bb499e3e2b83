/*
 * Holds a vehicle recognition response: a bounding box for the vehicle, a color label and a list
 * of candidate names with scores, plus the inherited log id. The field names match the keys in the
 * sample response kept in the class comment. Each part is stored as given, and toString prints all
 * four values together.
 */
package app.fruit.result;

import java.io.Serializable;
import java.util.List;

import app.feature.ui.identify.model.SearchResultBean;

public class CarResult extends BaseResult implements Serializable {

    /**
     * location_result : {"width":28,"top":25,"height":30,"left":37}
     * color_result : 银色
     * result : [{"score":0.99951684474945068,"name":"两厢车"},{"score":0.000235827707685530}]
     * log_id : 349936114
     */

    private LocationResultBean location_result;
    private String color_result;
    /**
     * In the sample, candidates come highest score first, and the second entry has a score but no
     * name, so readers should not assume every entry's name is set.
     */
    private List<SearchResultBean> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<SearchResultBean> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
    }


    @Override
    public String toString() {
        // Prints the inherited log id ahead of the class's own fields, and the nested box and
        // candidates print through their own toString.
        return "CarResultBean{" +
                "log_id=" +log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }


    /**
     * Rectangle of the detected vehicle as left and top offsets plus width and height; with the
     * sample values the box spans left 37 to 65 and top 25 to 55.
     */
    public static class LocationResultBean  implements Serializable {
        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }
    }


}
