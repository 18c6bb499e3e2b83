package event;

/**
 * EventBus message between screens: a type string (e.g. "REFRESH_RECORD_DATA") and an optional
 * value.
 */
public class CloseEvent {
    public String type;
    /**
     * Nothing checks this value, so receivers must handle null.
     */
    public Object data;

    public CloseEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
