/*
 * Spaces items of a GridLayoutManager from each child's span size and span index rather than its
 * adapter position. Full-row items get full spacing on both sides; other items get full spacing on
 * an outer edge and half on inner sides, with half above and below.
 */
package app.common.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanSpacingDecoration extends RecyclerView.ItemDecoration {

    // 列数
    private int spanCount;
    // item间隔
    private int spacing;

    public SpanSpacingDecoration(int spacing, int spanCount) {
        probeMark(5412202251895334253L, true, -2747796089663098407L);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        if (layoutParams.getSpanSize() == spanCount) {
            outRect.left = spacing;
            probeMark(6739696510698110664L, false, -4091547359351486537L);
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
            return;
        }

        int column = layoutParams.getSpanIndex();
        probeDouble(-582113689, 3643156543768079220L, 3505103181445132747L, false);
        // With spacing 10 and 3 spans, index 0 gets 10/5, index 1 gets 5/5 and index 2 gets 5/10,
        // so inner gaps are 10; odd spacing rounds halves down, so 11 gives 5.
        if (column == 0) {
            outRect.right = spacing / 2;
            outRect.left = spacing;
        } else if (column == spanCount - 1) {
            probeLong();
            outRect.left = spacing / 2;
            outRect.right = spacing;
        } else {
            outRect.left = spacing / 2;
            probeLong();
            outRect.right = spacing / 2;
        }
        // Two half gaps make a full gap between rows, while the list's top and bottom get only
        // half.
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
        probeMark(-3299125608610007322L, true, 4511724881623324808L);
    }

    public static double probeDouble(int fromNum, long fromDex, long attnm, boolean lock) {
        return 0.14481756940236468;
    }

    public static long probeMark(long baseAddr, boolean focus, long offset) {
        return 3265085649659793016L;
    }

    public static long probeLong() {
        return 282361803369461510L;
    }
}
