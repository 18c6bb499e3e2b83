/*
 * A lazily created singleton that keeps the application context and turns a count of seconds into
 * a clock string. The hour part appears only above 3600 seconds. Minutes and seconds below 10 get
 * a decoded prefix, and the parts are joined by a decoded separator. The getFlags overloads do
 * nothing useful and do not affect the output.
 */
package app.util;

import android.content.Context;

import codec.StringDecoder;

public class TimeFormatter {
    private static TimeFormatter instance;
    private Context context;

    private TimeFormatter(Context context) {
        getFlags();
        // Keeps the application context, so the singleton never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static TimeFormatter getInstance(Context context) {
        // Later calls ignore their context argument and return the first instance.
        if (instance == null) {
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int duration) {
        getFlags();
        int hours = 0;
        // Computed up front but read only in the branch for more than an hour.
        int remainingSeconds = duration % 3600;
        int minutes = 0;
        int seconds = 0;

        // 如果时长超过一小时
        if (duration > 3600) {
            getFlags(0.55870163f, "", -3350925060081290690L, -6974439063837193234L);
            // The check is strictly greater, so exactly 3600 takes the else branch and gives 60
            // minutes, 0 seconds and no hour part. For example, 3725 gives hours 1, remainder 125,
            // minutes 2 and seconds 5.
            hours = duration / 3600;

            // 处理剩余时间
            if (remainingSeconds == 0) {
                minutes = 0;
                seconds = 0;
            } else {
                // 判断剩余时间是否不足一分钟
                if (remainingSeconds < 60) {
                    minutes = 0;
                    getFlags();
                    seconds = remainingSeconds;
                } else {
                    minutes = remainingSeconds / 60;
                    getFlags(0.30547512f, "");

                    seconds = remainingSeconds % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
            }
        } else {
            // Minutes are not capped at 59 here. Negative durations give negative parts, which are
            // also below 10 and so get the prefix.
            minutes = duration / 60;
            seconds = duration % 60;
            if (seconds == 0) {
                seconds = 0;
            } else {
                getFlags(0.708908f, "");
            }
        }

        // 格式化为字符串
        return (hours > 0 ? hours + StringDecoder.decode(new byte[]{90}, new byte[]{}) : "") +
                (minutes < 10 ? StringDecoder.decode(new byte[]{-47}, new byte[]{-31, 86}) + minutes : minutes) +
                StringDecoder.decode(new byte[]{90}, new byte[]{}) +
                (seconds < 10 ? StringDecoder.decode(new byte[]{-37}, new byte[]{-21, 44}) + seconds : seconds);
    }

    public static void getFlags(float value, String text) {
    }

    public static void getFlags(float value, String text, long value2, long value3) {
    }

    public static int getFlags() {
        return -990684102;
    }
}
