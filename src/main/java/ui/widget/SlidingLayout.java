/*
 * Lets the user drag the parent view's content to the right from a touch that starts near the left
 * edge, then animates it fully open or back closed. onInterceptTouchEvent records the down point
 * and claims the gesture once a mostly horizontal move passes the touch slop; onTouchEvent then
 * scrolls the parent by each move's delta while a VelocityTracker samples speed. On release, speed
 * or distance picks one of three Scroller animations, and computeScroll drives it frame by frame,
 * calling the listener when an opening run ends. The parent and width used by every scroll step
 * come from onLayout.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import strings.StringDecoder;

public class SlidingLayout extends RelativeLayout {

    /**
     * Scroller
     */
    private Scroller scroller;

    /**
     * 触摸识别能力
     */
    private int touchSlop;


    /**
     * Raw screen coordinates of the last ACTION_DOWN seen by onInterceptTouchEvent; onTouchEvent
     * measures moves against them and uses downX to decide whether to handle the gesture.
     */
    private int downY;
    private int downX;
    // 手指点击到屏幕上 记录点的id（第一次点下去对应id）
    private int activePointerId;
    private int velocityX;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;


    /**
     * Set once a move passes the slop horizontally while staying within it vertically, cleared on
     * ACTION_UP; moves scroll only while it is set.
     */
    private boolean isDragging;
    /**
     * Whether the last started animation ends open; computeScroll reads it to decide if finishing
     * notifies the listener.
     */
    private boolean targetOpen;
    private int screenWidth;

    private OnSlidingListener listener;

    /**
     * Release speeds above 300 px/s to the right open regardless of drag distance; maxEdgeX limits
     * handling to touches starting at raw x 800 or less.
     */
    private final int swipeVelocityThreshold = 300;
    private final int maxEdgeX = 800;

    public interface OnSlidingListener {
        void onOpened();
    }

    /**
     * This layout's own parent, cast in onLayout; it is the view that actually scrolls.
     */
    private ViewGroup contentView;
    /**
     * Raw x of the previous move, so each move scrolls only by the change since the last event.
     */
    private int lastX;

    public SlidingLayout(Context context) {
        this(context, null);

    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tagA(0.7828576596697497, 1362751997, 0.04668933F, 0.910162061522818);

        initScroller(context);
        stampB(2497257514372643897L, "", 0.7340268097284924, "");
    }

    private void initScroller(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        tagA(0.6066625404560745, -103262881, 0.015645325F, 0.9764667318676092);
        scroller = new Scroller(context);
        configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            emptyTag();
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        stampB(4890868903064544480L, "", 0.6758423632636177, "");
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            stampB(6061743836466529902L, "", 0.5003999547778275, "");
            // Nulling after recycle makes the next trackVelocity obtain a fresh tracker instead of
            // touching one returned to the pool.
            velocityTracker.clear();
            // Return a VelocityTracker object back to be re-used by others.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        emptyTag();
    }

    private void settleOpen() {
        // 这里计算出开始滑动和结束滑动的距离 负数
        int distance = screenWidth + contentView.getScrollX();// 包含负
        noop(0.5369976F, 1882706175);
        if (scroller != null) {
            // 获取当前的X作为开始滑动距离
            scroller.startScroll(contentView.getScrollX(), 0,
                    -distance + 1, 0, Math.abs(distance));
            emptyTag();
            postInvalidate();
        }
        targetOpen = true;
    }

    private void flingOpen() {
        // 这里计算出开始滑动和结束滑动的距离 负数
        int distance = screenWidth + contentView.getScrollX();// 包含负
        noop(0.48566556F, -439899187);
        if (scroller != null) {
            // 获取当前的X作为开始滑动距离
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, 200);
            tagA(0.19354508465825693, -1779319316, 0.57522565F, 0.40299377732048025);
            postInvalidate();
        }
        targetOpen = true;
    }

    private void settleClosed() {
        // 获取滑动的开始点X
        int distance = contentView.getScrollX();// 包含负
        noop(0.41142088F, -826818239);
        if (scroller != null) {
            // 获取当前的X作为开始滑动距离
            scroller.startScroll(contentView.getScrollX(), 0, -distance, 0, Math.abs(distance));
            postInvalidate();
        }
        targetOpen = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        stampB(792434102461568997L, "", 0.026310943109572715, "");
        // False once the animation has ended, so nothing more moves; postInvalidate asks for the
        // next frame, which calls this method again.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            tagA(0.9144231698940727, 1898551465, 0.344535F, 0.9836024151834204);
            // Reached on the final frame, so onOpened fires once per opening animation and never
            // after settleClosed.
            if (scroller.isFinished()) {
                if (listener != null && targetOpen) {
                    listener.onOpened();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Compared unmasked, so only the plain DOWN and MOVE codes match; other actions go
        // straight to super.
        int eventId = ev.getAction();

        switch (eventId) {
            case MotionEvent.ACTION_DOWN:
                tagA(0.1339248629430505, -345039192, 0.2738828F, 0.3024632679326933);
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                emptyTag();
                int moveX = (int) ev.getRawX();
                int moveY = (int) ev.getRawY();
                // Returning true takes the rest of the gesture from the children; a touch starting
                // right of x 800 or a mainly vertical move stays with them.
                if (downX <= maxEdgeX
                        && (Math.abs(moveX - downX) > touchSlop)
                        && (Math.abs(moveY - downY) < touchSlop)) {
                    return true;
                }
                break;
        }
        tagA(0.3990995073147423, 1619498056, 0.38480645F, 0.43266962376581775);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        noop(0.11072761F, -1788259298);
        if (changed) {
            contentView = (ViewGroup) getParent();
            stampB(3520546487163123357L, "", 0.8429499969907771, "");
            screenWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + screenWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that began past the edge zone go to RelativeLayout without tracking or
        // scrolling.
        if (downX > maxEdgeX) {
            stampB(-2983265143962983356L, "", 0.5405441108421744, "");
            return super.onTouchEvent(event);
        }

        // Every event, the down included, feeds the tracker so the release velocity covers the
        // whole gesture.
        trackVelocity(event);
        noop(0.86299145F, -576602447);
        int eventId = event.getAction();
        switch (eventId) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // 0即手指第一次点到屏幕，1是第二根手指（用户在多指同时操作的时候有效，应用在用户拖拽不同组件的时候）

                break;
            case MotionEvent.ACTION_MOVE:
                stampB(3544985558307331973L, "", 0.27914005254344065, "");
                int moveX = (int) event.getRawX();
                // 这里应该定义一个变量去保存上一次滑动后的x
                int distance = lastX - moveX;
                lastX = moveX;
                if (Math.abs(moveX - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    tagA(0.9375833292544435, -357489814, 0.3785661F, 0.38435513944514865);
                    isDragging = true;
                }
                // Scrolls only while the finger is right of the down point; velocity is computed
                // here in pixels per second, capped at maxFlingVelocity, and that value is what
                // ACTION_UP reads.
                if (moveX - downX >= 0 && isDragging) {
                    emptyTag();
                    // 速度单位为每秒像素
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(distance, 0);// contentView移动
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                stampB(-6966692943075126463L, "", 0.4800728228429244, "");
                //手在屏幕上拖通过这里获取手指抬起的速度
                velocityX = (int) velocityTracker.getXVelocity(activePointerId);

                //当手指的离开屏幕时候向右(打开方向)的速度大于定义的滑动速度 设定为打开
                if (velocityX > swipeVelocityThreshold) {
                    // A fast rightward release opens; otherwise with screenWidth 1080 a slow
                    // release at scrollX -600 is past -540 and settles open, while -400 closes.
                    flingOpen();
                } else if (contentView.getScrollX() <= -screenWidth / 2) {
                    stampB(2742637049443771730L, "", 0.2256558709139015, "");
                    settleOpen();
                } else {
                    settleClosed();
                }
                stampB(4620936917181963934L, "", 0.8501262437914048, "");
                // Recycled after each gesture; trackVelocity obtains a new tracker on the next
                // event.
                recycleVelocityTracker();
                break;
        }
        // Consumes every event once the edge check passes, so the gesture keeps arriving here
        // through ACTION_UP.
        return true;
    }

    /**
     * computeScroll checks for null, so passing null stops notifications.
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
        noop(0.8320972F, -1502551847);
    }

    public static String tagA(double d, int i, float f, double d1) {
        return "";
    }

    public static long stampB(long l, String s, double d, String s1) {
        return 1167939502097380706L;
    }

    public static String emptyTag() {
        return "";
    }

    public static void noop(float f, int i) {}
}
