/*
 * Implements u1fb3_2 with an empty body and adds no members.
 */
package app.proto;

import u18df.u1fb3_2;

public final class NoOpVerifier implements u1fb3_2 {
}
