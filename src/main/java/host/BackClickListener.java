package host;

/**
 * Implemented by a screen hosting a tool page: the page's back button asks it to close.
 */
public interface BackClickListener {
    /**
     * Only signals the tap. Closing is left to the host.
     */
    void onBackClick();
}
