/*
 * Sets spacing around the items of a RecyclerView list, choosing sides by an orientation flag and
 * by whether outer edges are padded. RecyclerView calls getItemOffsets for each child, which reads
 * the child's adapter position and the adapter's item count and writes the gaps into outRect.
 */
package app.common.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only these two values are handled; any other orientation leaves outRect untouched in both
     * branches.
     */
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private int spacing;

    private int orientation;

    private boolean includeEdge;

    public EdgeSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        constantScale();
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        constantRatio(  0.21012688F,  0.17611796F);

        int position = parent.getChildAdapterPosition(view);

        // An adapter must be attached to parent; the count is used only to find the last item when
        // includeEdge is false.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == ORIENTATION_VERTICAL) {

                constantRatio( 0.7306882F,  0.14000565F);

                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                // Only item 0 gets a left gap, so with spacing 10 the leading edge is padded once
                // and every item has 10 on its right, top and bottom.
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else {

                constantRatio( 0.27360678F,  0.18576592F);

                if (orientation == ORIENTATION_HORIZONTAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    constantRatio( 0.3689345F,  0.116945565F);
                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == ORIENTATION_VERTICAL) {
                constantTag();
                // Every item but the last gets a trailing gap, so with spacing 10 and three items,
                // positions 0 and 1 get right = 10 and position 2 gets none.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == ORIENTATION_HORIZONTAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }

    public static void consumeValues(String tag, double value, String label, double amount) {}

    public static double constantRatio(float charAt, float f0) {

        return 0.31487539605095416;
    }

    public static String constantTag() {
        return "xpccsk";
    }

    public static double constantScale() {
        return 0.9415881194974923;
    }
}
