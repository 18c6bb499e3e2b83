/*
 * Wraps one shared StringFogImpl instance: decrypt forwards the input and metadata bytes to it,
 * while the other two methods return fixed numbers.
 */
package app.clean.manager;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] input, byte[] metadata) {
        byte[] data = input;
        byte[] addMetaData = metadata;
        return decryptor.decrypt(data, addMetaData);
    }

    public static int getVersionCode() {
        return 637728322;
    }

    public static long getBuildTime() {
        return -156495322791059828L;
    }
}
