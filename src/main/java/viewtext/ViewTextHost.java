package viewtext;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * A screen that sets texts on its views by id and reads strings from its own resources.
 */
public interface ViewTextHost {
    /**
     * Each setter returns the view, or null when no view has the id.
     */
    TextView setTextView(int id, CharSequence text);

    TextView setTextViewFormat(int id, String format, Object... args);

    TextView setTextViewFromString(int id, String text);

    /**
     * Sets the string resource textId on the view with this id.
     */
    TextView setTextViewPair(int id, int textId);

    String formatString(String format, Object... args);

    /**
     * Null text becomes an empty string.
     */
    String resolveString(String text);

    String selectString(boolean condition, String first, String second);

    String stringOf(int resId);

    <T extends View> T findView(int id);

    Resources getHostResources();
}
