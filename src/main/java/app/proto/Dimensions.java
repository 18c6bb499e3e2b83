/*
 * Holds an integer width and height, with presence bits in bitField0_, plus a default instance
 * registered with u1792_2.സ at class load. Values are written by the static setters on a given
 * instance and read by the getters. Builders come from newBuilder, or from the dispatcher's
 * selector 5, which returns a new DimensionParser.
 */
package app.proto;

import u18df.u1792_2;
import u18df.u3ce8_2;

public final class Dimensions extends u1792_2 implements u3ce8_2 {
    private static final Dimensions DEFAULT_INSTANCE;
    private int bitField0_;
    private int width_;
    private int height_;
    private byte memoizedIsInitialized = 2;

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        u1792_2.സ(Dimensions.class, dimensions);
    }

    private Dimensions() {
    }

    /**
     * Casts the default instance's ᣛ() result to DimensionParser, so any other result type throws
     * ClassCastException.
     */
    public static DimensionParser newBuilder() {
        return (DimensionParser) DEFAULT_INSTANCE.ᣛ();
    }

    @Override
    public final Object 䅖(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return u1792_2.㹶(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionParser(null);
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

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutates the passed instance in place: width sets bit 1 and height sets bit 2, so setting
     * both on a fresh instance takes bitField0_ from 0 to 3.
     */
    public static void setHeight(Dimensions dimensions, int i) {
        dimensions.bitField0_ |= 2;
        dimensions.height_ = i;
    }

    public static void setWidth(Dimensions dimensions, int i) {
        dimensions.bitField0_ |= 1;
        dimensions.width_ = i;
    }

    public final int getHeight() {
        return this.height_;
    }

    public final int getWidth() {
        return this.width_;
    }
}
