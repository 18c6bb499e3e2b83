/*
 * Sends analytics events through QfqStatistics. Each call creates an event, adds the caller's
 * event name under a decoded key, adds one more key-value pair and sends. A null or empty event
 * name sends nothing. The conditional variant chooses its extra value from two decoded strings
 * according to the boolean. The helpers at the end ignore their arguments and return fixed values.
 */
package app.util;

import android.text.TextUtils;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;

public class StatisticsReporter {

    /**
     * 推送 无条件 事件统计
     *
     * @param event 事件名称(或者事件ID)
     */
    public static void reportEvent(String event) {
        // TextUtils.isEmpty is true for both null and "", so neither is reported.
        if (TextUtils.isEmpty(event)) return;
        getSeed(0.7584212F, 0.54785955F, true, -1743679286);
        // The params calls chain on the created event, and send() closes the chain after all pairs
        // have been added.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), event)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    /**
     * 推送 有条件 事件统计
     *
     * @param event     事件名称(或者事件ID)
     * @param condition 事件执行条件
     */
    public static void reportConditionalEvent(String event, boolean condition) {
        if (TextUtils.isEmpty(event)) {
            getSeed(0.30989122F, 0.41712046F, false, 939446278);
            return;
        }
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        String conditionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        getKey(true, 0.29442978F, 0.04142446454583526, -1691119485);
        // When condition is true the first decoded value is sent, otherwise the second.
        statistics.params(conditionKey, condition ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    /**
     * Callers discard the return value, and the arguments do not affect the result.
     */
    public static long getSeed(float theta, float phi, boolean src, int index) {
        return 5986198951899884765L;
    }

    public static long getKey(boolean sequence, float totalTime, double ease, int index) {
        return 5551912458207087425L;
    }

    public static double getRatio(int index, int times, double completed, double total) {
        return 0.040244107172559995;
    }
}
