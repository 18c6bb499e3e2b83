/*
 * Holds a latitude and longitude read through two getters, with a single default instance created
 * and passed to u1792_2.സ at class load. The dispatch method 䅖 chooses by an integer selector
 * between the initialization flag, fresh objects, a CoordinateBuilder and that shared default,
 * which both static accessors return.
 */
package app.proto;

import u18df.u1792_2;
import u18df.u3ce8_2;

public final class Coordinate extends u1792_2 implements u3ce8_2 {
    private static final Coordinate DEFAULT_INSTANCE;
    private int bitField0_;
    private double latitude_;
    private double longitude_;
    /**
     * Starts at 2, a value the dispatcher never writes, so reading it before any write yields 2.
     */
    private byte memoizedIsInitialized = 2;

    static {
        Coordinate coordinate = new Coordinate();
        DEFAULT_INSTANCE = coordinate;
        u1792_2.സ(Coordinate.class, coordinate);
    }

    private Coordinate() {
    }

    @Override
    public final Object 䅖(int i, Object obj, Object obj2) {
        // Selectors are offset by one: i=5 lands on case 4 and yields a builder, while i=2 or any
        // unlisted value falls to default and sets the flag to 0 for a null obj, else 1.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return u1792_2.㹶(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Coordinate();
            case 4:
                return new CoordinateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
            default:
                if (obj == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
        }
    }

    public static Coordinate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Coordinate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }
}
