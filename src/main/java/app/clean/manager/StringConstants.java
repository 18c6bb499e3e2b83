/*
 * Holds string constants, each built once by passing byte arrays to StringDecoder.decrypt; the
 * nested Keys interface groups twelve more built the same way.
 */
package app.clean.manager;

public interface StringConstants {
    /**
     * Interface fields are implicitly public static final, so this decrypt call runs when
     * StringConstants is first initialized, and an exception here fails that initialization.
     */
    String BASE = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Keys is initialized on its own, on first access to one of its fields, not when BASE is read.
     */
    interface Keys {
        String KEY_1 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_3 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_4 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_5 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_6 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_7 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_8 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_9 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_10 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_11 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_12 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
