package app.proto;

import u18df.u3ce8_2;
import u18df.u3d75_2;

public final class CoordinateBuilder extends u3d75_2 implements u3ce8_2 {
    private CoordinateBuilder() {
        super(Coordinate.defaultInstance());
    }

    // Accessor constructor used by the message's builder factory.
    public CoordinateBuilder(FieldSwitchMap switchMap) {
        super(Coordinate.defaultInstance());
    }
}
