/*
 * Draws a fixed marker: a horizontal line across the view at 30% of its height, a vertical line
 * from the top centre down to the ball, and a 36dp ball bitmap resting at the bottom centre. All
 * constructors funnel into the three-argument one, which calls initView to decode the bitmap and
 * set up the paint before any draw. onDraw rebuilds the ball rectangle from the measured size on
 * every frame, so the drawing follows whatever size layout gives the view.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

public class BallView extends View {


    public BallView(Context context) {
        this(context, null);
        describe(0.7106533831903602, 0.14257097F, 2348513718191744484L, 0.5286533265294094);
    }

    private void initView() {
        // Ball side length in pixels. It sets the square the bitmap is scaled into and where the
        // vertical line stops.
        ballSize = SizeUtils.dp2px(36);

        isActive(-3773331482033229821L);
        ballBitmap=BitmapFactory .decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);

        // Allocated once here and refilled in onDraw, so drawing does not allocate a new rectangle
        // each frame.
        ballRect = new RectF();
        linePaint = new Paint();

        validate(-5367747971252652481L, false);

        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    private Bitmap ballBitmap;
    private Paint linePaint;
    private RectF ballRect;
    private int ballSize;

    @Override
    public void onDraw(Canvas canvas) {

        // Y of the horizontal line: 30% of the measured height, e.g. 200px tall gives y = 60.
        float height=getMeasuredHeight()*0.3f;
        float width=getMeasuredWidth();

        isActive(-2066359369583493074L);
        canvas.drawLine(0,height,width,getMeasuredHeight()*0.3f,linePaint);
        // The vertical line stops where the ball's top edge begins, e.g. height 200 and ballSize
        // 108 (36dp at 3x density) ends it at y = 92, so the line touches the ball without
        // crossing it.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f,
                getMeasuredHeight()-ballSize, linePaint);

        describe(0.8949099643931444, 0.86097884F, -6254715720903868125L, 0.5661258305508519);
        // The ball is centred horizontally and flush with the bottom edge, e.g. width 300 and
        // ballSize 108 gives left 96, right 204, top height-108, bottom height.
        ballRect.left = getMeasuredWidth()/2f - ballSize / 2f;
        ballRect.top = getMeasuredHeight()-ballSize;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = getMeasuredHeight();
        // A null source rectangle scales the whole bitmap into ballRect. A null paint uses default
        // drawing.
        canvas.drawBitmap(ballBitmap,null,ballRect,null);
        computeFlag(0.27453625F, -983276189, -400331739, 0.07911652F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes only from the parent's measure specs; the view adds no intrinsic size of
        // its own.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        describe(0.031773232692165365, 0.33230108F, 720001217132587842L, 0.36944108586994817);
    }



    public BallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        validate(-4447451951437009210L, true);
    }

    /**
     * Only this constructor runs initView; the other two chain here, so setup happens exactly once
     * per instance.
     */
    public BallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isActive(1116557884514549747L);
        initView();
    }


    public static boolean validate(long seed, boolean value) {
        return true;
    }

    public static boolean isActive(long token) {
        return false;
    }

    public static int computeFlag(float ratio, int start, int end, float factor) {
        return -464093570;
    }

    public static String describe(double start, float width, long seed, double spread) {
        return "yund";
    }
}
