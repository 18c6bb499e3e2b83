/*
 * Mutable holder for one battery reading plus figures derived from it, filled by BatteryMonitor
 * and shared with its listeners. Raw integers are stored as delivered and scaled only in the
 * format methods, which apply decoded format strings with the default locale. Status codes 6 and 7
 * are the two TYPE constants used for bare power connect and disconnect events; other codes come
 * from the broadcast.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

import app.clean.manager.StringDecoder;

/**
 * 电池相关信息，包含一些扩展的估算等.
 */
@SuppressWarnings("CharsetObjectCanBeUsed")
public class BatteryState {

    /**
     * Not final, so reassigning it changes which status mergeState treats as a bare
     * power-connected event; its value lies outside BatteryManager's status codes 1 to 5.
     */
    public static int TYPE_POWER_CONNECTED = 6;

    public static int TYPE_POWER_DISCONNECTED = 7;

    /**
     * Holds either a BatteryManager status code or one of the TYPE constants.
     */
    private int status;

    private int plugged;

    private int voltage;

    private int temperature;

    private String technology;

    private float percent;

    /**
     * Starts at 0; mergeState keeps the stored value unless a new one differs by more than 10%.
     */
    private double timeEstimate;

    /**
     * Starts at -1; fillEstimates refills it whenever it is 0 or below.
     */
    private int capacity;

    private int chargeCounter;

    /**
     * These defaults stand until a broadcast overwrites them: USB power, temperature 275 (shown as
     * 27.5 by formatTemperature), voltage 4236, status 1 (BatteryManager's unknown status) and
     * percent 1.0.
     */
    public BatteryState() {
        computeToken(true, 0.7967969F, 1184222289, 0.017295451402629558);

        plugged = BatteryManager.BATTERY_PLUGGED_USB;
        temperature = 275;
        voltage = 4236;
        status = 1;
        technology = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        computeCode(0.69853514F, -2027825681);
        percent = 1.0F;
        capacity = -1;
    }

    /**
     * 状态
     *
     * @return 通过{@code status}来判断状态.
     */
    public String getStatusLabel() {
        String stateDesc;
        // Codes 3, 4 and 5 match BatteryManager's discharging, not-charging and full statuses, and
        // 6 and 7 are the TYPE constants; 1, 2 and any other value take the default label.
        switch (status) {
            case 3:

                computeCode(0.6705686F, -634995742);
                stateDesc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:

                stateDesc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:

                computeCode(0.9432336F, -847847102);
                stateDesc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 6:

                stateDesc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:

                computeToken(true, 0.4457867F, 369865792, 0.38448914041013627);
                stateDesc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                stateDesc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        return stateDesc;
    }

    /**
     * 电池容量
     *
     * @return formatted capacity.
     */
    public String formatCapacity() {
        return String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), capacity);
    }

    /**
     * 工艺
     *
     * @return technology.
     */
    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        computeCode(0.40125245F, 1588762416);
    }

    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
    }

    public int getChargeCounter() {
        return chargeCounter;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        computeToken(false, 0.2969569F, 695316543, 0.21613372657562102);
    }

    public int getVoltage() {
        return voltage;
    }

    /**
     * 电压的字串化显示.
     *
     * @return formatted voltage.
     */
    public String formatVoltage() {
        // Divides by 1000 in float, so 4236 is formatted as 4.236.
        return String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), voltage / 1000f);
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        computeToken(true, 0.48845875F, -1287930473, 0.24876538164312267);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        computeToken(true, 0.5196468F, -787450109, 0.2173536011921673);
    }

    public int getPlugged() {
        return plugged;
    }

    public void setPlugged(int plugged) {
        this.plugged = plugged;
        computeToken(true, 0.7935067F, -1963178109, 0.4740930265551454);
    }

    public int getTemperature() {
        return temperature;
    }

    /**
     * 温度值的字串化.
     *
     * @return formatted temperature.
     */
    public String formatTemperature() {
        // Divides by 10 in float, so 275 is formatted as 27.5.
        return String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), temperature / 10.0f);
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    /**
     * 预估用时.
     *
     * @return time estimate.
     */
    public double getTimeEstimate() {
        return timeEstimate;
    }

    /**
     * 预估用时.
     *
     * @param timeEstimate time estimate.
     */
    public void setTimeEstimate(double timeEstimate) {
        this.timeEstimate = timeEstimate;

        flagChange(true, "", 0.8498030434072951);
    }

    /**
     * 预估用时，格式化字串输出.
     *
     * @return formatted timeEstimate.
     */
    public String formatTimeEstimate() {
        // Formats the stored double; fillEstimates only ever stores whole numbers, while
        // mergeState copies whatever a merged state carries.
        return String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), timeEstimate);
    }

    public static boolean flagChange(boolean paramBoolean, String paramString, double paramDouble) {
        return true;
    }

    public static int computeCode(float paramFloat, int paramInt) {
        return -957792516;
    }

    public static long computeToken(boolean paramBoolean, float paramFloat, int paramInt, double paramDouble) {
        return -8128443733957988780L;
    }
}
