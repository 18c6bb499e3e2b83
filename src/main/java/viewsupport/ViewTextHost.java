package viewsupport;

import android.view.View;
import android.widget.TextView;

/**
 * A view group that sets decoded texts on its child TextViews by id.
 */
public interface ViewTextHost extends AdManager2 {
    <T extends View> T findView(int id);

    /**
     * Each setter returns the changed view, or null when no child has the id.
     */
    TextView setTextView(int id, CharSequence sequence);

    /**
     * text is decoded from Base64 before it is set.
     */
    TextView setDecodedText(int id, String text);

    TextView setFormattedText(int id, String format, Object... formatArgs);

    TextView setTextResource(int id, int resId);
}
