package scope;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation naming the kinds of element an annotation is meant for.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ElementScope {
    /**
     * The element kinds the annotated annotation is meant for. Runtime retention lets this be read
     * by reflection.
     */
    ElementType[] value();
}
