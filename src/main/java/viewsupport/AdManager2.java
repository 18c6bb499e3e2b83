package viewsupport;

import android.content.res.Resources;

/**
 * A view whose texts are kept Base64-encoded (in resources or code) and decoded for display.
 */
public interface AdManager2 {
    Resources textResources();

    /**
     * Only the format text is decoded. The arguments are inserted as given.
     */
    String decodeFormat(String format, Object... formatArgs);

    String decodeString(String text);

    /**
     * first is used when flag is true, otherwise second, and the choice is then decoded.
     */
    String decodeChoice(boolean flag, String first, String second);

    String decodeResource(int id);
}
