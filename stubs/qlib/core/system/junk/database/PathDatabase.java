/* Stand-in for the junk-clean library qlib.core.system (not served by any registry): its database of known app cache paths is not here, so no package has known paths. */
package qlib.core.system.junk.database;

import android.content.Context;
import java.util.Collections;
import java.util.List;

public class PathDatabase {
    private static final PathDatabase INSTANCE = new PathDatabase();
    public static PathDatabase getInstance(Context context) { return INSTANCE; }
    public PathDao pathDao() { return new PathDao(); }

    public static class PathDao {
        public <T> List<T> findByPackage(String packageName) { return Collections.emptyList(); }
    }
}
