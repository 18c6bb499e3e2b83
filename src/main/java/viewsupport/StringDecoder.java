package viewsupport;

/**
 * A view told each time its attached state really changes.
 */
public interface StringDecoder {
    void onLifecycleAttachChanged(boolean attached);
}
