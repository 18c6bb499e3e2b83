/*
 * Holds a list of CityItem results behind a getter and setter. The static helpers ignore their
 * arguments and return fixed values. setResult calls notifyChanged and discards the result, so the
 * only thing the setter changes is the field.
 */
package app.feature.ui.identify.model;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    public static String formatCode(long accessDelta, float traceVal, long logScale, long callCode) {
        return "nixno";
    }

    public static double scaleValue(String callerTag, double delta, double bias, float baseScale) {
        return 0.9213537637015199;
    }

    public static long defaultSeed() {
        return -6875212150125786589L;
    }

    public static double notifyChanged(boolean callerTag, double traceVal, String logVal) {
        return 0.5783269425188133;
    }

    /**
     * Null until setResult runs. Serializing a CityBean works only if the stored list and each
     * CityItem in it are serializable too.
     */
    private List<CityItem> result;


    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
        notifyChanged(true, 0.42722042591007614, "heapchcpcl");
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }
}
