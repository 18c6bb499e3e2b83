/*
 * Turns a stream of MotionEvents into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent passes every event first to a ScaleGestureDetector, whose listener forwards finite
 * scale factors with their focus points. It then passes the event to handleMotionEvent, which
 * tracks one active pointer, starts a drag once movement passes the touch slop, and reports a
 * fling on release when the tracked velocity is high enough. The pointer id, last position,
 * dragging flag and VelocityTracker persist between calls, so events must arrive in their natural
 * down, move, up order.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureHandler {
    /**
     * Sentinel for no active pointer; while it is set, the pointer index is looked up for id 0
     * instead.
     */
    private static final int INVALID_POINTER = -1;
    /**
     * Scaled for the device, in pixels per second, the same units that
     * computeCurrentVelocity(1000) produces.
     */
    private final float minFlingVelocity;
    /**
     * Distance in pixels a pointer must travel from where it went down before movement counts as a
     * drag.
     */
    private final float touchSlop;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Obtained on each down and recycled on up or cancel, so it is null between gestures; that is
     * why every use is null-checked.
     */
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float lastX;
    private float lastY;
    private int activePointerId = INVALID_POINTER;
    /**
     * Index of the active pointer in the latest event, refreshed at the end of each
     * handleMotionEvent call; it is -1 when that id is absent from the event.
     */
    private int activePointerIndex = 0;
    private GestureListener listener;

    public TouchGestureHandler(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // NaN or infinite factors are not passed to the listener, and returning false
                // leaves the event unhandled for the detector.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                TouchGestureHandler.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());

                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to deliver onScale calls for this
                // gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    /**
     * Reads the active pointer's x. When the stored index is invalid, for example -1, getX(int)
     * throws and the first pointer's x is used instead; getActiveY does the same for y.
     */
    private float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    private boolean handleMotionEvent(MotionEvent ev) {
        final int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts with the first pointer as the active one.
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                // dragging is reset only here, so isDragging still reports true after an up until
                // the next down.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX, dy = y - lastY;
                // lastX and lastY are not advanced before the slop is crossed, so distance is
                // measured from the down point. With a slop of 8, a move of (3, 4) gives 5 and is
                // ignored, while a later (6, 8) gives 10 and starts the drag.
                if (!dragging) {
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    // Once dragging, each move reports only the delta since the previously
                    // reported position and then advances that position.
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    // The tracker is fed only the down event and drag moves, so the fling velocity
                    // leaves out motion inside the slop.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the tracker without reporting a fling.
                activePointerId = INVALID_POINTER;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER;
                if (dragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        // Velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        // 1000 asks for pixels per second, matching the units of minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(),
                                vY = velocityTracker.getYVelocity();

                        // Only one axis needs to reach the minimum. Velocities are negated before
                        // they are passed, so a rightward release at 1200 px/s arrives as -1200.
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = PointerUtils
                        .getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev
                            .getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        // Recomputed after every event because a pointer's index can change between events while
        // its id stays fixed.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER ? activePointerId : 0);

        return true;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // The scale detector sees every event, including those handled below, so pinch and
            // drag callbacks can both fire for one move.
            scaleDetector.onTouchEvent(ev);
            return handleMotionEvent(ev);
        } catch (IllegalArgumentException e) {
            // Treat the event as handled when the pointer data is rejected
            return true;
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    /**
     * True while the detector is in the middle of a pinch, independent of the dragging flag.
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

}
