/* Stand-in for the video player library plib.core.video_player (not served by any registry). */
package plib.core.video_player.player;

public interface IVodPlayer { }
