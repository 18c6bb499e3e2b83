/*
 * Empty FrameLayout with no behavior of its own: each of its four constructors passes its
 * arguments unchanged to the matching FrameLayout constructor, so it can be declared in layouts
 * like any container and adds nothing beyond the standard view.
 */
package ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.NonNull2;
import annotations.NonNull3;

public class PlaceholderAdView extends FrameLayout {
    public PlaceholderAdView(@NonNull @NonNull2 Context context) {
        super(context);
    }

    public PlaceholderAdView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderAdView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlaceholderAdView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
