/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import app.ads.context.PageContext;

/** A template node drawn by a native view (contentView); keeps the properties it was given. */
public abstract class BaseWidget extends AdRequest {
    protected final PageContext pageContext;
    protected final AdData dispatcher;
    protected View contentView;
    protected int mediaType, imageWidth, imageHeight;
    protected float density, radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight;
    private final Set<Integer> keys = new HashSet<>();

    protected BaseWidget(PageContext context, AdData adData) {
        pageContext = context;
        dispatcher = adData;
        density = context.getResources().getDisplayMetrics().density;
    }

    public void onLayoutLoaded(boolean changed, int l, int t, int r, int b) {
        if (contentView != null) contentView.layout(l, t, r, b);
    }

    public int getComMeasuredWidth() { return contentView == null ? 0 : contentView.getMeasuredWidth(); }
    public int getComMeasuredHeight() { return contentView == null ? 0 : contentView.getMeasuredHeight(); }
    public boolean hasProperty(int key) { return keys.contains(key); }

    public void applyBitmap(Bitmap bitmap) {
        if (contentView != null) contentView.setBackground(new BitmapDrawable(contentView.getResources(), bitmap));
    }

    public boolean setFloatProperty(int key, float value) { keys.add(key); return false; }
    public boolean setIntProperty(int key, int value) { keys.add(key); return false; }
    public boolean setStringProperty(int key, String value) { keys.add(key); return false; }

    public void applyCornerRadius(float corner) {
        radiusTopLeft = radiusTopRight = radiusBottomLeft = radiusBottomRight = corner;
    }
}
