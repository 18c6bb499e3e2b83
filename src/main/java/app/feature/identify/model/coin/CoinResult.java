/*
 * Holds a boolean outcome and a coin amount as a plain serializable pair. Nothing ties the two
 * together, and they default to false and 0.0 until set. The static methods return fixed numbers
 * or do nothing, and they read no instance state.
 */
package app.feature.identify.model.coin;

import java.io.Serializable;

public class CoinResult implements Serializable {

    private boolean result;
    private double coin;

    public double getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static long defaultStamp() {
        long version = -2207968502265792710L;
        return version;
    }

    public static long buildStamp(int weight, double weightVal, String name, String key) {
        long version = 7827405056528567783L;
        return version;
    }

    public static void recordMetrics(long start, long end, long total, int count) {
    }
}
