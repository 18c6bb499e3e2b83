package util;

import java.text.DecimalFormat;

/**
 * Measured values (angles, lengths in cm, accelerations) as text with one decimal.
 */
public class NumberFormatUtils {
    public static String formatValue(double value) {
        // The default locale sets the separator. Rounding is half-even, so 1.25 gives "1.2".
        return new DecimalFormat("0.0").format(value);
    }
}
