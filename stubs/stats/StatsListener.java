// Stand-in for the statistics callback of the message/ad SDK behind com.mg.ad (not served by any registry): session created, destroyed, info.
package stats;

public interface StatsListener {
    void onCreateEvent(long sessionId);

    void onDestroyEvent(long duration);

    void onInfoEvent(String msg);
}
