package util.html;

import marker.ReleaseMarker;

import loader.AdLoader2;

/**
 * Marker interface.
 */
@ReleaseMarker
@AdLoader2
public interface Escapable {
}
