/*
 * Reads the pointer index packed into a MotionEvent action value by masking out its index bits and
 * shifting them down.
 */
package app.gesture;

import android.view.MotionEvent;

public class PointerUtils {
    /** 从 action 中取出抬起/按下的触点序号 */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
