/*
 * Draws a row of pageCount rounded bars, filling the one at currentIndex with the selected color
 * and the rest with the unselected color. Callers set the public pageCount and currentIndex fields
 * and then call refresh, which clamps the index, shows or hides the view, and asks for a new
 * measure and draw. onMeasure sizes the view to fit the bars exactly, and onDraw lays them out
 * with that measured height.
 */
package app.identify.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

public class IndicatorView extends View {
    /**
     * Read by onMeasure, onDraw and refresh; a new value takes effect only once refresh is called.
     */
    public int pageCount; //页数
    public int currentIndex; //当前页码

    private int itemMargin; //item间的距离
    private int contentWidth; //总宽度
    private int viewHeight; //控件整体高度


    private int itemHeight; //item本身高度
    private int  itemWidth; //itme本身宽度
    private int selectColor; //指示器选中颜色
    private int unselectColor;//指示器未选中颜色

    private Paint selectPaint; //选中的画笔
    private Paint unselectPaint; //未选中的画笔

    /**
     * One rectangle is reused for every bar in onDraw, and it is created before refresh so it
     * exists before any draw.
     */
    private RectF rect;


    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageCount = 0;
        currentIndex = 0;
        //获取自定义属性
        initAttributes(context, attrs);
        //初始化画笔
        initPaints();
    }


    private void initPaints() {
        unselectPaint = new Paint();
        unselectPaint.setStyle(Paint.Style.FILL);//填充
        unselectPaint.setAntiAlias(true);//设置抗锯齿
        unselectPaint.setColor(unselectColor);

        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);//填充
        selectPaint.setAntiAlias(true);//设置抗锯齿
        selectPaint.setColor(selectColor);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8)); //item间的距离
            selectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff)); //选中颜色
            unselectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8)); //未选中颜色
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            typedArray.recycle();
        }
        rect = new RectF();
        // This runs while pageCount is still 0, so a freshly built view starts GONE until pages
        // are set and refresh is called again.
        refresh();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < pageCount; i++) {
            // Bar i starts after i bars and i gaps: with 16dp bars and 8dp margins, bar 2 spans
            // 48dp to 64dp. Bars fill the full measured height, so itemHeight only sets a minimum.
            rect.left = itemMargin * i + itemWidth * i;
            rect.right = rect.left + itemWidth;
            rect.top = 0;
            rect.bottom = viewHeight;

            Paint paint = (i == currentIndex) ? selectPaint : unselectPaint;
            //画圆角矩形。
            canvas.drawRoundRect(rect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取当前view 高度
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);

        /**
         * 计算控件整体宽度 控件宽度 = item宽度 * 页数 + item间的距离 * 间距个数;
         * 其中 间距个数 = 页数 - 1
         */
        contentWidth = itemWidth * pageCount + (pageCount - 1) * itemMargin;
        // For width, three 16dp bars with 8dp margins give 16*3 + 2*8 = 64dp. Height takes the
        // spec size whatever its mode, but never less than itemHeight. onDraw reads viewHeight, so
        // drawing relies on a prior measure.
        viewHeight = Math.max(mHeight, (int) itemHeight);
        setMeasuredDimension(contentWidth, viewHeight);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // An index past the end is pulled back to the last page. With pageCount 0 it becomes -1,
        // so no bar matches as selected.
        if (currentIndex >= pageCount) {
            currentIndex = pageCount - 1;
        }
        // One page or none needs no indicator, so the view is taken out of layout.
        if (pageCount <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // The width follows pageCount and the selected bar follows currentIndex.
        requestLayout();
        invalidate();
    }
}
