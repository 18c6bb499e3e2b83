/*
 * Holds a public seven-slot int table filled once during class initialization, right after
 * u92e_2.Ṙ() runs. The shown builder classes accept this type as a constructor parameter, and the
 * shown callers pass null.
 */
package app.proto;

import u18df.u92e_2;

public final class FieldSwitchMap {
    public static final int[] switchMap;

    static {
        u92e_2.Ṙ();
        // Slots receive a permutation of 1 to 7; for example, index 3 holds 1 and index 0 holds 6.
        switchMap = new int[7];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
