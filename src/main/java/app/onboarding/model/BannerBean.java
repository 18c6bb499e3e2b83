/*
 * Serializable container for a list of banner entries, each holding a url string and a pic string.
 * The outer bean only stores and returns the list; each entry is a plain pair of getters and
 * setters.
 */
package app.onboarding.model;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable
{
    /**
     * A non-static inner class, so each item holds a reference to an enclosing BannerBean and is
     * created as outer.new BannerItemData(); serializing an item also serializes that enclosing
     * bean.
     */
    public class BannerItemData implements Serializable {

        private String url;
        private String pic;

        @Override
        public String toString() {
            // The prefix reads IndexBannerBean; both values print inside quotes, so a null url
            // shows as url='null'.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            defaultScale();
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static float defaultScale() {
            return 0.16449583F;
        }
    }

    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference; null is accepted and getList then returns null.
     */
    public void setList(List<BannerItemData> list) {
        this.list = list;
        checkState();
    }

    public static int hashValue(String key, long seed, double ratio) {
        return 1387386162;
    }

    public static boolean checkState() {
        return false;
    }

    public static long combineValues(double ratio, float factor, long seed) {
        return 5608259423113085341L;
    }

    public static double parseWeight(String text) {
        return 0.1429283669704563;
    }
}
