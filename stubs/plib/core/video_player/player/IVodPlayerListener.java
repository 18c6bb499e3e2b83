/* Stand-in for the video player library plib.core.video_player (not served by any registry). */
package plib.core.video_player.player;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

public interface IVodPlayerListener {
    void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle param);
    void onPlayerInfo(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle param);
}
