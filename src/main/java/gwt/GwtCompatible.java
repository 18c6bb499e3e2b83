/*
 * Marks a type or method as GWT compatible and carries two optional flags, both false by default;
 * the annotation stays in class files but is not visible to runtime reflection.
 */
package gwt;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记类型或方法的 GWT 兼容性
 */
@Documented     // 此注解将包含在生成的javadoc或其他文档中
@Retention(RetentionPolicy.CLASS)   // 该注解保留在类文件中，运行时不可见
@Target({ElementType.TYPE, ElementType.METHOD}) // 可以修饰类型和方法
@GwtCompatible
public @interface GwtCompatible {
    boolean emulated() default false;

    boolean serializable() default false;
}
