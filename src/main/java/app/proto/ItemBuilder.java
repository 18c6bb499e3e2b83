package app.proto;

import u18df.u3ce8_2;
import u18df.u3d75_2;

public final class ItemBuilder extends u3d75_2 implements u3ce8_2 {
    private ItemBuilder() {
        super(Image2.getDefaultInstance());
    }

    // Accessor constructor used by the message's builder factory.
    public ItemBuilder(FieldSwitchMap switchMap) {
        super(Image2.getDefaultInstance());
    }
}
