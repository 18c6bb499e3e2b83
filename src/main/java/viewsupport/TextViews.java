package viewsupport;

import android.widget.TextView;

/**
 * Sets a text on the host's child TextView with the given id; returns the view, or null when
 * there is none.
 */
public class TextViews {
    public static TextView setTextView(ViewTextHost host, int id, CharSequence sequence) {
        // findView returns null when no child has this id. The text is then dropped.
        TextView view = host.findView(id);
        if (view != null) {
            view.setText(sequence);
        }
        return view;
    }

    public static TextView setDecodedText(ViewTextHost host, int id, String text) {
        // The decoded text goes through setTextView, so a missing view is skipped the same way.
        return setTextView(host, id, host.decodeString(text));
    }

    public static TextView setFormattedText(ViewTextHost host, int id, String format, Object... formatArgs) {
        return setTextView(host, id, host.decodeFormat(format, formatArgs));
    }

    public static TextView setTextResource(ViewTextHost host, int id, int resId) {
        return setTextView(host, id, host.decodeResource(resId));
    }
}
