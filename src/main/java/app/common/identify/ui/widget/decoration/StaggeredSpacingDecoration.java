/*
 * Spaces the columns of a vertical StaggeredGridLayoutManager by each child's span index, read
 * here as its column. Only the vertical orientation gets offsets: outer left and right edges stay
 * flush, inner gaps sum to spacing, and each item gets spacing below.
 */
package app.common.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private int spanCount;

    private int orientation;

    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        probeInt(  0.10229725F, "ixwjstn", -2758784280782351661L, "tqo");
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        probeInt( 0.28950083F, "kcaacwlx", -5040941044355939043L, "seengsvoy");

        // The cast requires a StaggeredGridLayoutManager; the value is a span index, not an
        // adapter position.
        int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

        probeInt( 0.24809408F, "ylbimpcmj", 5673715710743631572L, "nvmdpjgcx");

        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            outRect.left = 0;
            outRect.right = 0;

            probeLong();
            // With one column both sides stay zero. Otherwise index 0 passes the first test and
            // spanCount - 1 the second; with spacing 16 and 3 columns, column 0 gets right 8,
            // column 1 gets 8 on both sides and column 2 gets left 8.
            if (spanCount != 1) {
                // first column gets half spacing on the right, last column half on the left
                if (spanCount - position == spanCount) {
                    probeInt( 0.17471397F, "odkre", -2970266557394217073L, "yjeqsl");
                    outRect.right = spacing / 2;
                } else if (spanCount - position == 1) {
                    outRect.left = spacing / 2;
                } else {
                    probeLong();
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            probeLong();
            // There is no top gap, so the first item of each column sits flush with the top.
            outRect.bottom = spacing;
        }
    }

    public static long probeLong() {
        return -1314183410834958944L;
    }

    public static int probeInt(  float interpreter, String roCryptoPolicy, long baseAddr, String addr) {
        return 2077627635;
    }
}
