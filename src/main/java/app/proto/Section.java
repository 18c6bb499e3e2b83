/*
 * Holds a title string, initially empty, and an items_ collection from u1792_2.ᦹ(), with a default
 * instance registered at class load. Its dispatcher matches Coordinate's selectors for creating
 * objects but keeps no initialization flag: selector 1 always answers 1, and selector 2 or any
 * unlisted selector returns null.
 */
package app.proto;

import u18df.u138b_2;
import u18df.u1792_2;
import u18df.u3ce8_2;

public final class Section extends u1792_2 implements u3ce8_2 {
    private static final Section DEFAULT_INSTANCE;
    private int bitField0_;
    private String title_ = "";
    private u138b_2 items_ = u1792_2.ᦹ();

    static {
        Section section = new Section();
        DEFAULT_INSTANCE = section;
        u1792_2.സ(Section.class, section);
    }

    private Section() {
    }

    @Override
    public final Object 䅖(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Image2.class goes in after the three strings as the fourth entry passed to
                // u1792_2.㹶.
                Object[] objArr = {"", "", "", Image2.class};
                return u1792_2.㹶(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Section();
            case 4:
                return new SectionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Section getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
