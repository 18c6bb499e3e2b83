/*
 * Shared singleton whose Ṙ accepts i exactly when Flag.getNumber(i) returns a nonzero value.
 */
package app.proto;

import u18df.u3f1b_2;

public final class ResultEnumVerifier implements u3f1b_2 {
    public static final u3f1b_2 INSTANCE = new ResultEnumVerifier();

    private ResultEnumVerifier() {
    }

    @Override
    public final boolean Ṙ(int i) {
        return Flag.getNumber(i) != 0;
    }
}
