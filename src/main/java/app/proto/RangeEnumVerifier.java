/*
 * Shared singleton whose Ṙ accepts only 0, 1 and 2; for example, 3 or -1 yields false.
 */
package app.proto;

import u18df.u3f1b_2;

public final class RangeEnumVerifier implements u3f1b_2 {
    public static final u3f1b_2 INSTANCE = new RangeEnumVerifier();

    private RangeEnumVerifier() {
    }

    @Override
    public final boolean Ṙ(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
