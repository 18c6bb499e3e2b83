package app.battery;

/**
 * 监听电池状态变化
 */
public interface BatteryListener {

    /**
     * @param batteryState 最新状态.
     */
    void onStateChanged(BatteryState batteryState);

}
