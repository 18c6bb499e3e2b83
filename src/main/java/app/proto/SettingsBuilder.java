package app.proto;

import u18df.u3ce8_2;
import u18df.u3d75_2;

public final class SettingsBuilder extends u3d75_2 implements u3ce8_2 {
    private SettingsBuilder() {
        super(Config.getDefaultInstance());
    }

    // Accessor constructor used by the message's builder factory.
    public SettingsBuilder(FieldSwitchMap switchMap) {
        super(Config.getDefaultInstance());
    }
}
