package annotation.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Deprecated marker annotation for types.
 */
@Documented
@Target({ElementType.TYPE})
@Deprecated
public @interface DeprecatedType {
}
