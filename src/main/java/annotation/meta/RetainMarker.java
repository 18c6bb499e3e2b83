/*
 * Documented marker annotation with no members, usable on types, fields, methods and constructors;
 * with no @Retention it is kept in class files but is not visible to reflection.
 */
package annotation.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface RetainMarker {
}
