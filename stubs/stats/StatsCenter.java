// Stand-in for the statistics centre of the message/ad SDK behind com.mg.ad (not served by any registry): holds the listeners; the stand-in SDK runs no session, so it reports none.
package stats;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatsCenter {
    private static final StatsCenter INSTANCE = new StatsCenter();
    private final List<StatsListener> listeners = new CopyOnWriteArrayList<>();

    public static StatsCenter getInstance() {
        return INSTANCE;
    }

    public void addListener(StatsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
