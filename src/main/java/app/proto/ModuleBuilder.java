package app.proto;

import u18df.u3ce8_2;
import u18df.u3d75_2;

public final class ModuleBuilder extends u3d75_2<MoneyInfo, ModuleBuilder> implements u3ce8_2 {
    private ModuleBuilder() {
        super(MoneyInfo.getDefaultInstance());
    }

    // Accessor constructor used by the message's builder factory.
    public ModuleBuilder(FieldSwitchMap switchMap) {
        super(MoneyInfo.getDefaultInstance());
    }
}
