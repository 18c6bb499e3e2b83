package app.proto;

import u18df.u3ce8_2;
import u18df.u3d75_2;

public final class ConfigBuilder extends u3d75_2 implements u3ce8_2 {
    private ConfigBuilder() {
        super(Header.getDefaultInstance());
    }

    // Accessor constructor used by the message's builder factory.
    public ConfigBuilder(FieldSwitchMap switchMap) {
        super(Header.getDefaultInstance());
    }
}
