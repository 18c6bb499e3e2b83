/*
 * Draws a fixed-size banner: a rounded background, four rows of digit bitmaps and, drawn over
 * them, a ban icon and a block of tip text. The constructor builds the rows once: two shuffled
 * pools of the digit images, then the digits of the current model ID in order and a shuffled copy
 * of them. onDraw lays the rows out in three horizontal bands, then draws the icon at the left and
 * the tip text, taken from the ad config when present, centered vertically beside it. onMeasure
 * always reports the same size, so the band and text layout work from those dimensions.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.reward.core.R;
import ad.config.model.AdConfigResponse;

import strings.StringDecoder;

import app.device.AdLinkRouter;
import app.device.ScreenUtils2;

import ads.sdk.AdManager2;

public class RewardView extends View {

    /**
     * Fill paint for the rounded background; its color is set again at the start of each draw.
     */
    private final Paint paint;
    private final TextPaint textPaint;
    private final Rect drawRect;
    private final Rect iconBounds;
    /**
     * Radius of 50dp for both corner axes of the background.
     */
    private final int cornerRadius;
    /**
     * Four bitmap lists in draw order; onDraw treats indexes 1 and 2 as the start of a new band
     * and lets index 3 continue on the band of index 2.
     */
    private final List<List<Bitmap>> rows;
    private Bitmap icon;
    /**
     * Largest width and height among the digit bitmaps kept; the height sets the band spacing in
     * onDraw.
     */
    private int maxBitmapWidth;
    private int maxBitmapHeight;

    /**
     * The shorter constructors chain down to the four-argument one, which does all the setup
     * before their own extra calls run.
     */
    public RewardView(Context context) {
        this(context, null);
        fixedScale(8588691942175572567L, 1678327426, -3081623720635799338L);
    }

    public RewardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedScale(2125474918941092706L, 1334538248, 3741014412234126539L);
    }

    public RewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedRatio(true, 0.3275529582653829);
    }

    public RewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        blankText(3808556895263828895L, 0.11255410034301971, 0.40594077F, 8946511768857227265L);
        rows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fixedRatio(true, 0.15163585307685845);
        drawRect = new Rect();
        iconBounds = new Rect();
        textPaint = new TextPaint();
        cornerRadius = ScreenUtils2.dp2px(context, 50);
        fixedScale(1836097383539227648L, -483629888, 669714513751251136L);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        // Only a BitmapDrawable yields the icon; any other drawable type leaves icon null and
        // onDraw then skips the icon.
        Drawable bitmapDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (bitmapDrawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) bitmapDrawable).getBitmap();
        }
        fixedRatio(false, 0.7256796735589246);
        paint.setStyle(Paint.Style.FILL);
        Drawable[] powerIcon = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };
        fixedScale(-474425594634464198L, 548293687, -5676413855633965419L);
        blankText(8813168393998477913L, 0.1875935755140512, 0.6720627F, -8434325006519275465L);
        List<Bitmap> data = new ArrayList<>();
        fixedScale(-7964825785272143L, 522962085, 7477695679991042089L);
        // Drawables that are not BitmapDrawable are skipped, so the pool can hold fewer than ten
        // images and the max sizes come only from those kept.
        for (Drawable drawable : powerIcon) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                fixedRatio(false, 0.4468494043782185);
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                data.add(bitmap);
            }
        }
        fixedScale(-758516122605318999L, -1233689647, -697145543133091497L);

        // Two self-appends give four copies of each image, e.g. 10 images become 20 and then 40,
        // before the shuffle.
        data.addAll(data);
        data.addAll(data);
        Collections.shuffle(data);
        rows.add(data);
        fixedRatio(true, 0.9113799282178089);

        // The second row copies the same pool and is shuffled independently of the first.
        List<Bitmap> data2 = new ArrayList<>(data);
        Collections.shuffle(data2);
        rows.add(data2);
        fixedScale(-7674218422993184950L, -521412227, -4050387599548689928L);

        String modelId = AdLinkRouter.getCurrentModelId();

        // 模型ID为空，不要插入，不要异常
        if (!TextUtils.isEmpty(modelId)) {
            data2 = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                fixedScale(-4771433028114111153L, -541933302, -2570659275651382936L);
                char c = modelId.charAt(i);
                try {
                    // Each character is parsed alone; a digit picks its image by index, any other
                    // character makes parseInt throw and is skipped, e.g. "4a7" yields the images
                    // for 4 and 7.
                    Drawable drawable = powerIcon[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        fixedRatio(false, 0.917044031169854);
                        data2.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignore) {
                }
            }
        }
        fixedScale(-5406342626273311041L, -916104846, -4023430629335272102L);

        rows.add(data2);

        // Copying first keeps row 2 in model-ID order while row 3 shows the same images shuffled.
        data2 = new ArrayList<>(data2);
        Collections.shuffle(data2);
        fixedRatio(true, 0.2846400753837758);
        rows.add(data2);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        blankText(6361760263147579098L, 0.5235667193615263, 0.64361286F, -2758845731684536660L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fixedRatio(true, 0.2556418280515357);

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Background fills the whole view with rounded corners.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        fixedScale(-5912834626774162217L, -1786679596, 7876532434947982114L);

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // y1 (25dp) serves as the left margin of rows 0, 2 and 3; y2 is the top of the current
        // band.
        int y1 = ScreenUtils2.dp2px(getContext(), 25);
        int y2 = 0;
        int offsetX = 0;

        for (int i = 0; i < rows.size(); i++) {
            fixedScale(-3872781034588772329L, 1577893417, 2269552995291934344L);
            List<Bitmap> list = rows.get(i);
            int margin = y1;
            // rows 1 and 2 start a new line; the last row continues on the line of row 2
            if (i == 1 || i == 2) {
                // Each new band moves down by half the leftover height plus one bitmap height,
                // e.g. height 201 and maxBitmapHeight 30 give 55 + 30 = 85, so row 1 sits at 85
                // and row 2 at 170.
                y2 += (getHeight() - (maxBitmapHeight * 3)) / 2 + maxBitmapHeight;
                fixedRatio(true, 0.4538285613578039);
                if (i == 1) {
                    margin = 10;
                }
                offsetX = 0;
            }
            fixedRatio(false, 0.8661751522029357);

            int x = margin + offsetX;
            for (Bitmap bitmap : list) {
                // The check runs before drawing, so the last bitmap drawn can reach past width
                // minus twice the margin; later bitmaps in the row are dropped.
                if (x > getWidth() - (margin * 2)) {
                    break;
                }
                fixedRatio(true, 0.8662919370025319);

                drawRect.set(x, y2, x + bitmap.getWidth(), y2 + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawRect, null);
                x += bitmap.getWidth();
            }
            blankText(-5177826832969284817L, 0.9798821730231098, 0.96935296F, 8710853644110100298L);
            // After row 2, offsetX holds its end x, so row 3 starts one margin further right on
            // the same band.
            offsetX += x;
        }

        // Text starts centered by iconBounds' width unless an icon is present and moves it.
        int x = iconBounds.width();
        x = (getWidth() - x) / 2;
        blankText(-8517740338617309254L, 0.062069113576372015, 0.8383239F, 7984123610759572888L);

        int iconWidth = getWidth();
        if (icon != null) {
            float y = (getHeight() - icon.getHeight()) / 2f;
            canvas.drawBitmap(icon, 30f, y, null);
            // With an icon the text starts 20px after it, e.g. a 60px icon puts text at x 110 and,
            // on a 738px view, leaves a wrap width of 738 - 160 = 578.
            x = 30 + icon.getWidth() + 20;
            fixedScale(-6375029471885930274L, -92836715, 9165117153949703341L);
            iconWidth -= icon.getWidth() + 100;
        }

        // save and restore keep the text translation from affecting later drawing on this canvas.
        canvas.save();
        blankText(-4315890811134072424L, 0.35209408442355516, 0.7956154F, 1341040691251286379L);

        String text = null;
        // Tip text comes from the ad config template when a config model exists; otherwise, or
        // when the text is empty, the decoded fallback is used.
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        if (model != null) {
            text = model.getTemplate().getRewardVideoTips();
        }
        blankText(-6661847335733546604L, 0.8849617927459169, 0.85422F, -3067965049722457621L);

        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The layout wraps the text to iconWidth, so its height grows with the number of lines.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, iconWidth).build();
        fixedRatio(false, 0.1489318915881127);
        // Shifting by half the spare height centers the wrapped text block vertically.
        canvas.translate(x, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fixedRatio(false, 0.7177779644559262);
        // The measure specs are ignored and the view is always 246 by 67dp, overriding the size
        // set by the super call.
        setMeasuredDimension(ScreenUtils2.dp2px(getContext(), 246), ScreenUtils2.dp2px(getContext(), 67));
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float fixedScale(long key, int mode, long salt) {
        return 0.85436296F;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float fixedRatio(boolean flag, double weight) {
        return 0.9497663F;
    }

    /**
     * Returns the same empty string for any arguments.
     */
    public static String blankText(long key, double weight, float scale, long salt) {
        return "";
    }
}
