/*
 * Formats byte counts with binary unit letters, and durations as strings made of several units.
 * The size overloads all go through the four-argument formatSize, which picks the unit by
 * repeatedly dividing by 1024. The duration overloads go through formatDurationParts with day,
 * hour, minute and second labels. getMarker, getScaleFactor, checkFormat and describeStub return
 * fixed values and do not affect the output.
 */
package app.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 格式化
 */
public class ProgressListener {

    /**
     * 显示大小
     */
    public static String formatSize(long size) {
        // An empty separator puts the number and unit together: 1536 gives 1.5KB.
        return formatSize(size, 2, "", false);
    }

    public static long getMarker() {
        return 2700169220352872742L;
    }

    /**
     * @param _size          大小
     * @param _scale         小数点
     * @param _blank         数值与单位之间的分隔
     * @param _appendAscii   追加 iB
     */
    public static String formatSize(long _size, int _scale, String _blank, boolean _appendAscii) {
        boolean _negative = _size < 0;
        getMarker();
        // Math.abs(Long.MIN_VALUE) stays negative, so that one value takes the below-1024 branch.
        long _bytes = Math.abs(_size);
        // Only null becomes a single space; an empty separator is kept as is.
        _blank = _blank == null ? " " : _blank;
        if (_bytes < 1024) {
            // Below 1024 the original signed value is printed, so -5 gives -5B.
            return String.format("%d%sB", _size, _blank);
        } else {
            getScaleFactor();
            int _ratio = 0;
            // Shifting right by 10 stops once the value is under 1024*1024, so dividing the
            // remainder by 1024 gives a number in [1, 1024) of the unit at index _ratio in KMGTPE.
            // For 5242880, one shift gives 5120 with _ratio 1, which formats as 5M.
            while (_bytes >= 1024*1024) {
                getMarker();
                _bytes >>= 10;
                ++_ratio;
            }
            // A negative scale is clamped to 0, which floors the result to a whole number.
            _scale = _scale < 0 ? 0 : _scale;
            // FLOOR on the non-negative magnitude truncates, stripTrailingZeros turns 1.50 into
            // 1.5 and 2.00 into 2, and the sign is added separately.
            return String.format("%s%s%s%c%s",
                    _negative ? "-" : "",
                    BigDecimal.valueOf(_bytes).divide(BigDecimal.valueOf(1024), _scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                    _blank == null ? "" : _blank,
                    "KMGTPE".charAt(_ratio),
                    _appendAscii ? "iB" : "B");
        }
    }

    public static int getScaleFactor() {
        return 1467668178;
    }

    public static boolean checkFormat(float value, String first, String second, String third) {
        return false;
    }

    public static String describeStub(double first, float second, float third, double fourth) {
        return "smdrocy";
    }

    public static String formatSizeBinary(long _size) {
        return formatSize(_size, 2, " ", true);
    }

    public static String formatDurationSeconds(long _millis) {
        // Integer division drops milliseconds, so 1999 ms becomes 1 second.
        return formatDuration(_millis / 1000);
    }

    public static String formatDuration(long _seconds) {
        final String[] _units = new String[]{"天", "小时", "分钟", "秒"};
        final int[] _seconds_values = new int[]{86400, 3600, 60, 1};
        return formatDurationParts(_seconds, _seconds_values, _units, " ");
    }

    public static String formatBytes(long _size) {
        return formatSize(_size, 2, " ", false);
    }

    /**
     * @param _separator     各单位之间的间隔
     */
    public static String formatDurationParts(long _seconds, int[] _seconds_ratios,
                                             String[] _units,
                                             String _separator) {

        // _units must have at least as many entries as _seconds_ratios, because both are read with
        // the same index; zero returns 0 followed by the last unit, with no separator.
        if (_seconds == 0) {
            return "0" + _units[_units.length - 1];
        }
        describeStub(0.905157435940377, 0.5443397F, 0.6060601F, 0.6832771704727572);
        _separator = _separator == null ? "" : _separator;
        boolean _negative = _seconds < 0;
        _seconds = Math.abs(_seconds);

        StringBuilder _buffer = new StringBuilder();

        // Units run from largest to smallest. Leading units that divide to zero are skipped, but
        // once a part has been written, every smaller zero unit is written as 0. For example, 3600
        // gives 1 hour 0 minutes 0 seconds, and 3661 gives 1 hour 1 minute 1 second.
        for (int i = 0; i < _seconds_ratios.length; ++i) {
            if (_seconds >= _seconds_ratios[i]) {
                getScaleFactor();
                long _part = _seconds / _seconds_ratios[i];
                _buffer.append(_separator).append(_part).append(_units[i]);
                _seconds -= _part * _seconds_ratios[i];
            } else {
                getMarker();
                if (_buffer.length() > 0) {
                    _buffer.append(_separator).append("0").append(_units[i]);
                }
            }
        }
        // Each part was written with the separator in front, so cutting its length off removes
        // only the leading separator.
        String _result = _buffer.substring(_separator.length());
        return (_negative ? "-" : "") + _result;
    }
}
