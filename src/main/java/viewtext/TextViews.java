package viewtext;

import android.widget.TextView;

/**
 * Sets a text on the host's TextView with the given id; returns the view, or null when the host
 * has none.
 */
public class TextViews {
    public static TextView setText(ViewTextHost host, int id, CharSequence text) {
        // This is null when the host has no such view. The text is then dropped.
        TextView view = host.findView(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setFormatted(ViewTextHost host, int id, String format, Object... args) {
        // A null format gives empty text instead of a format exception.
        return setText(host, id, Strings.format(host, format, args));
    }

    public static TextView setString(ViewTextHost host, int id, String text) {
        return setText(host, id, Strings.resolve(host, text));
    }

    public static TextView setTextRes(ViewTextHost host, int id, int textId) {
        return setText(host, id, Strings.get(host, textId));
    }
}
