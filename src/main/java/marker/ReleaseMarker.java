package marker;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation: documents the element, checked by no tool.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ReleaseMarker {}
