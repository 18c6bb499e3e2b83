/* Stand-in for StringFog's xor decoder (the real library decodes; its strings stay hidden here): decodes nothing, returns "". */
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {
    public String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
