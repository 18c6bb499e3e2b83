/*
 * Spaces the items of a uniform grid by taking each item's column from its adapter position and
 * splitting the gap between the column's left and right sides; includeEdge decides whether the
 * outer border is padded too.
 */
package app.common.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    // 列数
    private int spanCount;
    // item间隔
    private int spacing;
    // 是否包含边缘部分
    private boolean includeEdge;

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        probeCount();
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        probeInt(-5188801835248165890L, "jxt", 1174711653, false);
        // The column is position modulo spanCount, which matches the layout only while each item
        // takes one span.
        int column = position % spanCount;
        // split the spacing evenly between neighbouring columns
        if (includeEdge) {
            // With spacing 12 and 3 columns, columns 0, 1 and 2 get left/right 12/4, 8/8 and 4/12,
            // so each inner gap sums to exactly 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            probeCount();
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same example without edges gives 0/8, 4/4 and 8/0; integer division can make
            // columns differ by a pixel, but neighbouring sides still sum to spacing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the first row sits flush against the
            // top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
        probeInt(9105148217938661957L, "cjc", 650642085, true);
    }

    public static int probeCount() {
        return 760975948;
    }

    public static long probeLong(  float allowRecentInstants, String temporaryDisabledEvent, int status) {
        return -4343684021167701416L;
    }

    public static int probeInt(long position, String currentCountryCode, int preferredLanguages, boolean includeCloudDeviceProfile) {
        return -682593080;
    }
}
