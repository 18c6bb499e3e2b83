/*
 * Builder over a DimensionList whose setDimensionsAt replaces one entry and returns this for
 * chaining.
 */
package app.proto;

import u18df.u3ce8_2;
import u18df.u3d75_2;

public final class DimensionsListBuilder extends u3d75_2 implements u3ce8_2 {
    private DimensionsListBuilder() {
        super(DimensionList.getDefaultInstance());
    }

    public final DimensionsListBuilder setDimensionsAt(int i, Dimensions dimensions) {
        // While the inherited ㄲ flag is true, ᄷ() runs first and the flag is cleared, so
        // back-to-back calls run ᄷ() once.
        if (this.ㄲ) {
            ᄷ();
            this.ㄲ = false;
        }
        DimensionList.setDimensionsAt((DimensionList) this.ࠁ, i, dimensions);
        return this;
    }

    // Accessor constructor used by the message's builder factory.
    public DimensionsListBuilder(FieldSwitchMap switchMap) {
        super(DimensionList.getDefaultInstance());
    }
}
