/*
 * A horizontal scroll view that can be locked and that starts at a configured x offset. While
 * scrollLocked is false it claims every touch sequence and asks its parent not to intercept; while
 * it is true it intercepts nothing. The origin_x attribute, read only by the two-argument
 * constructor, sets the position the first layout scrolls to.
 */
package ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.R;

public class LockableScrollView extends HorizontalScrollView {
    /**
     * Read on each intercept check, so a change applies from the next touch event.
     */
    public boolean scrollLocked;
    private int originX;


    public LockableScrollView(Context context) {
        super(context);
        checkState(-1142906065, true, -1364711201, "");
        originX = 0;
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkState(-753626709, false, -649547263, "");
        originX = 0;
        checkState(1258666085, true, -1331934838, "");
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // Resolved to pixels, defaulting to 0 when absent; the cast truncates, so 12.7 becomes 12.
        float x = ta.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0f);
        checkState(-1660513403, true, 1361240331, "");
        originX = (int) x;
        ta.recycle();
    }

    /**
     * Does not read attrs, so originX stays 0.
     */
    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        originX = 0;
        checkState(-360176886, false, -1506078608, "");
    }

    @Override

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 锁定时不拦截；否则让父控件不拦截，由本控件拦截触摸事件
        if (scrollLocked) {
            checkState(-1233776152, false, 1929108356, "");
            return false;
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkState(-184523243, true, 1827229740, "");
        // isLaidOut is still false during the first layout pass, so the scroll to originX happens
        // once, not on every relayout.
        if (!isLaidOut()) {
            scrollTo(originX, 0);
        }
    }

    public static boolean checkState(int code, boolean enabled, int seed, String tag) {
        return true;
    }
}
