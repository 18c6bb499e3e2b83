/*
 * Holds string constants, each built by StringDecoder.decode from two byte arrays when its
 * enclosing interface is first initialized. The nested extras, labels and messages interfaces are
 * initialized separately, on first use of their own fields.
 */
package app.config;

import app.codec.StringDecoder;

/**
 * Encoded string constants, decoded when the interface is initialized.
 */
public interface EncodedStrings {

    /**
     * Interface fields are implicitly public static final, so decode runs once per constant at
     * initialization, and any exception it throws fails that initialization.
     */
    String ENCODED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ENCODED_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ENCODED_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ENCODED_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    interface EncodedExtras {
        String ENCODED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface EncodedLabels {
        String ENCODED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ENCODED_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface EncodedMessages {
        String ENCODED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ENCODED_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ENCODED_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
