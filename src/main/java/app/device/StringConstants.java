/*
 * Holds static string constants, each filled once during class initialization by a call to
 * StringDecoder.decode, plus one int constant and two methods that do no work. Because the string
 * fields are assigned by method calls rather than literals, they are not compile-time constants:
 * the decode calls run in declaration order the first time this class is initialized, and an
 * exception thrown by any one of them fails initialization of the whole class.
 */
package app.device;

import strings.StringDecoder;

public class StringConstants {
    public static final String ENCODED_STRING_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A compile-time constant, so its value is inlined into the code that uses it; changing it
     * needs those callers recompiled.
     */
    public static final int NUMERIC_CONSTANT = 76;
    public static final String ENCODED_STRING_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ENCODED_STRING_28 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns an empty string for any key and length.
     */
    public static String formatText(String key, int lengths) {
        return "";
    }

    /**
     * Does nothing with its arguments.
     */
    public static void recordEvent(int key, boolean enabled, long nonce, long timestamp) {

    }
}
