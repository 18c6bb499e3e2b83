/*
 * A floating panel that the user drags around inside its parent, that slides to the nearer left or
 * right edge when released, and that reports a quick, short touch as a click. onTouchEvent drives
 * everything. On down it records where and when the touch started, reads the current bounds from
 * the parent and stops any running slide. On move it shifts the view, clamped to those bounds. On
 * up it starts the edge slide and then runs the click test.
 */
package com.app.ui.tab.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.R;

public class DraggableFloatView extends FrameLayout {

    /**
     * Previous raw screen coordinates of the finger. Raw values do not change as the view moves,
     * so each move can be taken as a difference from the last event.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Largest x and y that keep the view inside its parent. They are only refreshed on ACTION_DOWN
     * and stay 0 until a touch happens while the view is attached.
     */
    private int maxX;
    private int maxY;
    private ValueAnimator slideAnimator;

    private float downRawX;    // 按下时的原始X
    private float downRawY;    // 按下时的原始Y
    private long downTime;     // 按下时间
    private final long clickTimeout = 500; // 点击超时时间
    private View.OnClickListener clickListener;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /**
     * The animated value is an offset from startX, not an absolute x. With startX 100 and maxX 600
     * the value runs from 0 to 500, so x runs from 100 to 600.
     */
    private void slideToX(float startX, ValueAnimator animation) {
        // 获取当前动画值（变化量）
       float value = (Float) animation.getAnimatedValue();
        // 直接设置X坐标
        setX(startX + value);

    }

    /**
     * Example: lastRawX 200, rawX 230 and getX() 590 with maxX 600 give targetX 620, which is
     * clamped to 600. lastRaw is updated even when clamped, so the finger can drift ahead of the
     * view.
     */
    private void moveWithTouch(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // 计算移动的距离
        float moveX = rawX - lastRawX;
        float moveY = rawY - lastRawY;
        // 当前视图位置
        float x = getX();
        float y = getY();
        // 目标坐标
        float targetX = x + moveX;
        float targetY = y + moveY;
        // 边界
        if (targetX < 0) {
            targetX = 0;
        } else if (targetX > maxX) {
            targetX = maxX;
        }
        if (targetY < 0) {
            targetY = 0;
        } else if (targetY > maxY) {
            targetY = maxY;
        }
        setX(targetX);
        setY(targetY);
        // 更新
        lastRawX = rawX;
        lastRawY = rawY;
    }

    /**
     * Listeners are removed before cancel(), because cancel() fires onAnimationEnd, which would
     * call onSlideEnd and re-enter this method. The view stays wherever the slide had reached.
     */
    private void cancelSlide() {
        if (slideAnimator != null) {
            // 停止动画
            slideAnimator.removeAllUpdateListeners();
            slideAnimator.removeAllListeners();
            slideAnimator.cancel();
            slideAnimator = null;
        }
    }

    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * Example with maxX 600: startX 250 is below the center 300, so the offset is -250 and the
     * view slides to 0. startX 400 gives +200 and ends at 600. A view exactly at the center goes
     * right.
     */
    private void snapToEdge() {
        // 视图当前的位置
        float startX = getX();
        // 目标（左/右）-> 偏移量
        float center = maxX / 2F;
        boolean isLeft = startX < center;
        // 目标
        float targetX = isLeft ? -startX : maxX - startX; // 计算要移动的距离
        // 动画
        slideAnimator = ValueAnimator.ofFloat(0, targetX);
        slideAnimator.setDuration(300);
        // 设置更新监听器
        slideAnimator.addUpdateListener((valueAnimator)-> slideToX(startX, valueAnimator));
        // 添加结束监听器
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the finished animator and its listeners, so the next ACTION_DOWN has
                // nothing to cancel.
                onSlideEnd(DraggableFloatView.this);
            }
        });
        // 启动
        slideAnimator.start();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The parent size is read at each touch, so the bounds follow parent resizes. Without a parent
     * the old bounds are kept.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // 记录初始按下位置
                downRawX = lastRawX;
                downRawY = lastRawY;
                // 记录按下时间
                downTime = System.currentTimeMillis();
                // 更新边界
                updateBounds();
                // 停止正在进行的动画
                cancelSlide();
                break;
            case MotionEvent.ACTION_MOVE:
                moveWithTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                // The slide starts on every release, taps included, before the click test runs.
                snapToEdge();
                // 点击检测
                long clickDuration = System.currentTimeMillis() - downTime;
                // 触发条件1：时间不超过500ms
                if (clickDuration <= clickTimeout) {
                    // 条件2：移动距离不超过阈值
                    float totalDx = event.getRawX() - downRawX;
                    float totalDy = event.getRawY() - downRawY;
                    if (Math.abs(totalDx) <= 20 && Math.abs(totalDy) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true for every action claims the whole gesture, so the move and up events keep
        // arriving.
        return true;
    }

    public static void onSlideEnd(DraggableFloatView view) {
        view.cancelSlide();
    }

}
