/*
 * A Toolbar with its own centred title TextView, which callers fill through getTitleTv. Helpers
 * set or clear the navigation icon and listener together and replace the menu.
 */
package tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Title bar of the app's screens: a Toolbar with a centred title, a navigation (back) action and
 * an optional menu.
 */
public class ToolbarView extends Toolbar {
    private final TextView titleTv;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added as a child laid out with Gravity.CENTER, so the title stays centred whatever the
        // navigation icon takes up.
        titleTv = new TextView(context);
        // The unit is sp, the default for setTextSize.
        titleTv.setTextSize(17);
        addView(titleTv, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setNavigationAction(int iconRes, View.OnClickListener listener) {
        setNavigationIcon(iconRes);
        setNavigationOnClickListener(listener);
    }

    public void clearNavigation() {
        // Clearing both the icon and the listener removes the navigation button and its action.
        setNavigationIcon(null);
        setNavigationOnClickListener(null);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // Clearing first stops repeated calls from stacking duplicate items.
        getMenu().clear();
        inflateMenu(menuRes);
        setOnMenuItemClickListener(listener);
    }
}
