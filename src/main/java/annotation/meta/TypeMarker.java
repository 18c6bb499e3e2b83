package annotation.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import scope.ElementScope;

/**
 * Type and package annotation marked with {@link RetainMarker}, scoped to methods and parameters.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
@ElementScope({ElementType.METHOD, ElementType.PARAMETER})
@RetainMarker
public @interface TypeMarker {
}
