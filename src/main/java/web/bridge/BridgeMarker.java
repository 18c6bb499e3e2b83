package web.bridge;

public interface BridgeMarker {
    // Marker interface for bridge classes
}
