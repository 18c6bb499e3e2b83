/* Stand-in for the video player library plib.core.video_player (not served by any registry): a vertical
 * pager over the caller's adapter, one page per video path; it plays nothing. */
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import plib.core.video_player.player.IVodPlayerListener;

public class ListPlayerView extends RecyclerView {
    private final List<String> paths = new ArrayList<>();
    private PagerListener pagerListener;
    private int current = -1;

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setScrollPreviousEnable(boolean enable) { }
    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) { setAdapter(adapter); }
    public void setPagerListener(PagerListener l) { pagerListener = l; }
    public void addData(List<String> list) { paths.addAll(list); if (getAdapter() != null) getAdapter().notifyDataSetChanged(); }

    public void setCurrent(int position) {
        int last = current;
        current = position;
        scrollToPosition(position);
        if (pagerListener != null) pagerListener.onPageChanged(findViewHolderForAdapterPosition(position), position, last);
    }

    public void remove(int position) { if (position >= 0 && position < paths.size()) paths.remove(position); if (getAdapter() != null) getAdapter().notifyItemRemoved(position); }
    public void clear() { paths.clear(); current = -1; if (getAdapter() != null) getAdapter().notifyDataSetChanged(); }
    public void pause() { }
    public void resume() { }
    public void destroy() { setAdapter(null); }

    public interface PagerListener {
        void onPageChanged(RecyclerView.ViewHolder holder, int position, int lastPosition);
    }
}
