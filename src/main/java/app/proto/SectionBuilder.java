package app.proto;

import u18df.u3ce8_2;
import u18df.u3d75_2;

public final class SectionBuilder extends u3d75_2 implements u3ce8_2 {
    private SectionBuilder() {
        super(Section.getDefaultInstance());
    }

    // Accessor constructor used by the message's builder factory.
    public SectionBuilder(FieldSwitchMap switchMap) {
        super(Section.getDefaultInstance());
    }
}
