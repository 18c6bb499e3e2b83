/*
 * Dims the screen behind a step-by-step guide, cuts see-through holes over views the caller
 * supplies, and shows a tip text and a next button for the current step. attachTo adds the overlay
 * to a parent and starts step one. Each advance call increments stepIndex, requests a layout and
 * refreshes the text, and removes the overlay after the last step: five steps, or four in ground
 * mode. onLayout places the tip beside the highlighted view and records the hit rectangles the
 * touch methods use to let touches reach views underneath, while dispatchDraw cuts the holes from
 * the same views' visible bounds. The step views and ground mode should be set before attachTo,
 * since the first layout already reads otherStepView.
 */
package app.identify.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.core.R;
/**
 * 规程引导View
 */
public class GuideView extends FrameLayout {

    //布局
    private LinearLayout   contentLayout;
    private TextView       contentText;
    private TextView       nextButton;

    //paint
    private final Paint maskPaint;

    //父布局
    private ViewGroup parentGroup;

    //当前处于第几步
    private int stepIndex;
    //步骤范围
    private Rect   stepRect;
    /**
     * Hit area of the aim view's hole, filled only from step 3 on; touches inside it are let
     * through just like those inside stepRect.
     */
    private Rect   aimRect;
    /**
     * Global bounds of the next button, refreshed on every layout so presses on it reach the
     * button instead of being swallowed by the mask.
     */
    private Rect   nextRect;
    //步骤2影响view
    private View   stepTwoView;
    //其他步骤对应view
    private View   otherStepView;
    /**
     * Its visible bounds become a second hole and touch area from step 3 on, and its background is
     * cleared on detach.
     */
    private View   aimView; //定制对应步骤高亮view
    //是否是地面物体
    private boolean groundMode;


    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initViews(context);
        bindListeners();
    }

    private void initViews(Context context) {
        // Inflating with this view as parent makes the tip block and button children of the
        // overlay, so they are drawn over the mask.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        contentLayout = view.findViewById(R.id.ll_content);
        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }

    private void onNextClicked() {
        advance();
    }

    private void bindListeners() {
        // A click on the button has the same effect as a caller invoking advance.
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
    }

    /**
     * 绘制遮罩层和物体镂空层
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // maskPaint is also the paint of this offscreen layer. The layer is filled with the mask
        // first; the CLEAR mode is set only while the holes are cut from it and is reset before
        // restoring, so the layer composites normally and the next frame starts clean. Step 1
        // cuts no hole, step 2 cuts one rounded hole, and later steps cut two plain ones.
        int sc = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        // Covers the whole layer with the translucent dark color from resources before any hole is
        // cleared out of it.
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        //绘制目标矩形区域
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The step 2 hole follows stepTwoView's visible bounds with 26 dp corners, while the holes
        // for steps 3 and up follow otherStepView and aimView.
        if (stepIndex == 2) {
            Rect r = new Rect();
            stepTwoView.getGlobalVisibleRect(r);
            canvas.drawRoundRect(new RectF(r), SizeUtils.dp2px(26), SizeUtils.dp2px(26),maskPaint);
        } else if (stepIndex != 1) {
            Rect r = new Rect();
            otherStepView.getGlobalVisibleRect(r);
            canvas.drawRect(r, maskPaint);

            aimView.getGlobalVisibleRect(r);
            canvas.drawRect(r, maskPaint);
        }
        maskPaint.setXfermode(null);
        canvas.restoreToCount(sc);

        // Children are drawn after the layer is restored, so the tip text and next button sit on
        // top of the mask rather than being cut by it.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Down, move and up events inside the next button, the step hole or the aim hole go to the
        // ViewGroup default, which does not intercept ordinary finger touches, so they reach the
        // children. Every other touch, including actions such as cancel, is intercepted and then
        // consumed by onTouchEvent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (nextRect != null) {
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (stepRect != null) {
                    if (ev.getX() >= stepRect.left && ev.getX() <= stepRect.right && ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                // Outside all three areas the touch is taken away from the tip layout's children.
                return true;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (stepRect != null) {
                    if (ev.getX() >= stepRect.left && ev.getX() <= stepRect.right && ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                return true;
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final Rect rect = new Rect();
        // super.onLayout runs first, so these offsets replace FrameLayout's own placement on each
        // pass. For step 2 the tip goes 100 px below stepTwoView: a visible bottom of 500 and a
        // measured height of 300 give a top of 600 and a bottom of 900.
        if (stepIndex == 2) {
            stepTwoView.getGlobalVisibleRect(rect);

            //设置步骤文字内容范围
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            // Every other step puts the tip 100 px above otherStepView: a visible top of 1200 and
            // a height of 300 give a bottom of 1100 and a top of 800.
            otherStepView.getGlobalVisibleRect(rect);
            //设置步骤文字内容范围
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }

        // On step 1 stepRect stays null, so only the next button lets touches through. From step 2
        // on, a fresh Rect is stored on each layout.
        if (stepIndex != 1) { stepRect = rect; }

        // The aim area is tracked only from step 3. If aimView is null, the rectangle is still
        // created but not filled.
        if (stepIndex > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        // The same Rect is reused and overwritten on every layout pass.
        if (nextRect == null) { nextRect = new Rect(); }
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached for touches the overlay intercepted or that no child consumed. Inside one of the
        // three areas the default View handling runs, and it returns false unless this view is
        // clickable, which lets the event pass to views beneath. Anywhere else, and for move or
        // any other action, it returns true and swallows the touch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (stepRect != null) {
                    if (event.getX() >= stepRect.left && event.getX() <= stepRect.right && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (stepRect != null) {
                    if (event.getX() >= stepRect.left && event.getX() <= stepRect.right && event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                break;
        }

        return true;
    }

    /**
     * From step 3 on, both layout and drawing read this view, and dispatchDraw calls it without a
     * null check.
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    /**
     * Selects the step texts and the step count: four steps when true, five when false. It has to
     * be set before advancing past step 2 for the count and texts to match.
     */
    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * 设置对应步骤显示文字内容
     */
    public void setGuideContent() {
        // Builds the tip for the current stepIndex. Steps 1 and 2 load plain resource strings,
        // steps 3 to 5 pass the resource through Base64Utils.decodeStr first, and a keyword found
        // in the text is colored with the highlight color. Only steps 1 and 2 set a button label,
        // so from step 3 the next button is hidden and further advance calls must come from the
        // caller.
        String content = null;
        String nextButtonText = null;
        SpannableString span = null;

        switch (stepIndex) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                span = new SpannableString(content);
                int start1 = content.indexOf("胸前");
                if (start1 != -1) {
                    int color1 = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    // The span end is the keyword's index plus its length: a two-character keyword
                    // at index 5 is colored from 5 to 7. INCLUSIVE_EXCLUSIVE means text inserted
                    // at the start would take the color as well.
                    span.setSpan(new ForegroundColorSpan(color1), start1, start1+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                nextButtonText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                span = new SpannableString(content);
                int start2 = content.indexOf("物体状态");
                if (start2 != -1) {
                    int color2 = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    span.setSpan(new ForegroundColorSpan(color2), start2, start2+4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                nextButtonText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                if (groundMode) {
                    // The ground and non-ground step 3 texts differ, and so do their highlighted
                    // keywords; the non-ground one is seven characters long.
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_three));
                } else {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground));
                }

                span = new SpannableString(content);
                if (groundMode) {
                    int start3 = content.indexOf("底部");
                    if (start3 != -1) {
                        int color3 = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color3), start3, start3+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int start3 = content.indexOf("底部正下方地面");
                    if (start3 != -1) {
                        int color3 = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color3), start3, start3+7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                if (groundMode) {
                    // In ground mode step 4 is the last step, so it uses the shared final template
                    // with its placeholder filled from the step-four resource. Non-ground mode
                    // reaches the same template at step 5.
                    content =  String.format(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_last)), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_four));
                }

                span = new SpannableString(content);
                if (groundMode) {
                    int start4 = content.indexOf("顶部");
                    if (start4 != -1) {
                        int color4 = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color4), start4, start4+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int start4 = content.indexOf("底部");
                    if (start4 != -1) {
                        int color4 = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color4), start4, start4+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                if (groundMode) {
                    //不做处理
                } else {
                    content =  String.format(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_last)), getContext().getResources().getString(R.string.pub_identify_five));
                    span = new SpannableString(content);
                    int start5 = content.indexOf("顶部");
                    if (start5 != -1) {
                        int color4 = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        span.setSpan(new ForegroundColorSpan(color4), start5, start5+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }

        // A null or empty label hides the button with GONE, so it takes no space in the tip
        // layout.
        if (StringUtils.isEmpty(nextButtonText)) {
            if (nextButton != null) { nextButton.setVisibility(GONE); }
        } else {
            if (nextButton != null) {
                nextButton.setText(nextButtonText);
                nextButton.setVisibility(VISIBLE);
            }
        }

        // Empty or null content, for example when no case matched, hides the text view. Otherwise
        // the colored span is shown, with the plain string as a fallback if no span was built.
        if (StringUtils.isEmpty(content)) {
            if (contentText != null) { contentText.setVisibility(GONE); }
        } else {
            if (contentText != null) {
                if (span != null) {
                    contentText.setText(span);
                } else {
                    contentText.setText(content);
                }

                contentText.setVisibility(VISIBLE);
            }
        }
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }


    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * A null parent is ignored. The tag is set before searching, and findViewWithTag checks the
     * parent and its descendants, so finding a GuideView means an overlay is already attached. In
     * that case a second call neither adds the view again nor restarts the steps.
     */
    public void attachTo(ViewGroup parent) {
        if (parent == null) { return; }

        parentGroup = parent;
        setTag("guideView");
        View guideView = parent.findViewWithTag("guideView");
        if (guideView instanceof GuideView) {
            return;
        }

        // Added as the last child, so it is drawn above its siblings. advance then moves stepIndex
        // from 0 to 1 and shows the first step.
        parent.addView(this);
        advance();
    }

    /**
     * Does nothing before attachTo. It removes whatever background otherStepView and aimView have,
     * and any exception thrown while removing is printed and swallowed.
     */
    public void detach() {
        if (parentGroup != null) {
            try {
                if (otherStepView != null) { otherStepView.setBackground(null); }
                if (aimView != null) { aimView.setBackground(null); }

                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Steps run from 1 to 5, or from 1 to 4 in ground mode. For example, in ground mode a call at
     * step 4 makes stepIndex 5 and removes the overlay instead of showing anything. requestLayout
     * makes onLayout and dispatchDraw pick up the new step's holes, while setGuideContent updates
     * the text immediately.
     */
    public void advance() {
        stepIndex++;

        if (!groundMode) {
            if (stepIndex > 5) {
                detach();
                return;
            }
        } else {
            if (stepIndex > 4) {
                detach();
                return;
            }
        }

        requestLayout();
        setGuideContent();
    }
}
