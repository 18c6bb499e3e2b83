/*
 * A full-screen beginner guide that dims everything with a translucent layer, cuts a rounded hole
 * over a caller-supplied rectangle, and shows a countdown label that ends the guide. show()
 * records the parent, the rectangle and the listener, adds the view and starts a 3-second timer.
 * On each layout pass an empty placeholder child is resized to match the hole. The guide ends when
 * the countdown finishes or the label is tapped; either way the listener is notified, then
 * dismiss() removes the view and stops the timer.
 */
package app.identify.pub.ui.widget.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.pub.R;
/**
 * 开始按钮指引(新手引导)
 * */
public class MeasureEnterGuideView extends FrameLayout {

    /**
     * Reused for the layer and the hole; its xfermode is set to CLEAR only while the hole is
     * drawn.
     */
    private Paint paint;
    /**
     * Non-null only while the guide is attached; dismiss() uses it to know whether there is
     * anything to remove.
     */
    private ViewGroup parentView;
    private Rect highlightRect;
    private CountDownTimer countDownTimer;
    private GuideListener listener;

    private ConstraintLayout rootLayout;
    private View emptyGuideView;
    private TextView experienceText;
    /**
     * Cloned from rootLayout at init so onLayout can change only the placeholder's margins and
     * size and reapply them.
     */
    private ConstraintSet constraintSet;

    public MeasureEnterGuideView(@NonNull Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_measure_enter_guide, this);

        rootLayout = contentView.findViewById(R.id.cl_parent);
        emptyGuideView = contentView.findViewById(R.id.guide_empty_view);
        experienceText = contentView.findViewById(R.id.tv_experience);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so inflation and click binding happen once for each instance.
     */
    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

        bindClickEvents();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> {
            onExperienceClicked();
        });
        // 阻止点击事件传递
        QfqFunctionUtil.setClickEvent(rootLayout, () -> {

        });
        QfqFunctionUtil.setClickEvent(emptyGuideView, () -> {

        });
    }

    // 取消倒计时
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 开始倒计时
    private void startCountDown() {
        // Guards against a second timer; cancelCountDown() clears the field so a later show can
        // start again.
        if (countDownTimer != null) {
            return;
        }

        // 体验按钮倒计时
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 2999 ms remaining becomes "2s" and 1500 ms
                // becomes "1s".
                String t = millisUntilFinished / 1000 + "s";
                experienceText.setText(String.format(getResources().getString(R.string.pub_identify_experience), t));
            }

            @Override
            public void onFinish() {
                // Timing out acts like a tap on the label: notify, then remove.
                if (listener != null) {
                    listener.onGuideAction();
                }
                dismiss();
            }
        };
        countDownTimer.start();
    }

    private void onExperienceClicked() {
        if (listener != null) {
            listener.onGuideAction();
        }
        // dismiss() also cancels the timer, so onFinish does not fire a second notification after
        // a tap.
        dismiss();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 开启会话层，才能绘制“高亮效果”
        int layerCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        // 绘制黑色透明度背景层
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        // 绘制 方框去除'一块区域'
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Corners are 15 dp, converted to pixels for the current screen density.
        canvas.drawRoundRect(new RectF(highlightRect), SizeUtils.dp2px(15), SizeUtils.dp2px(15), paint);
        // 关闭会话, PorterDuffXfermode是作用于两个图形的，所以需要去掉，不然会影响其他的绘制
        paint.setXfermode(null);

        // The dimmed layer with its hole is composited here, before the children are drawn on top.
        canvas.restoreToCount(layerCount);

        // 必须放在最后绘制，绘制子View
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (highlightRect == null) {
            return;
        }
        // 动态设置“空白占位视图”的位置和尺寸，使之与“高亮矩形区域”范围一致
        constraintSet.setMargin(emptyGuideView.getId(), ConstraintSet.LEFT, highlightRect.left);
        constraintSet.setMargin(emptyGuideView.getId(), ConstraintSet.TOP, highlightRect.top);
        constraintSet.constrainWidth(emptyGuideView.getId(), highlightRect.width());
        constraintSet.constrainHeight(emptyGuideView.getId(), highlightRect.height());
        constraintSet.applyTo(rootLayout);
    }

    public void dismiss() {
        if (parentView != null) {
            try {
                // Clearing parentView after removal makes repeat calls, such as a tap arriving
                // after the timer has finished, do nothing.
                parentView.removeView(this);
                cancelCountDown();
                parentView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void show(ViewGroup parent, Rect rect, GuideListener gl) {
        if (parent == null || rect == null) {
            return;
        }
        // These fields are assigned even when the duplicate check below skips adding the view.
        parentView = parent;
        highlightRect = rect;
        listener = gl;

        setTag("measureEnterGuideView");
        // 检查是否已存在引导视图，避免重复添加
        if (parent.findViewWithTag("measureEnterGuideView") instanceof MeasureEnterGuideView) {
            return;
        }
        // 添加到父容器
        parent.addView(this);
        // 开始倒计时
        startCountDown();
    }

    public interface GuideListener {
        void onGuideAction();
    }
}
