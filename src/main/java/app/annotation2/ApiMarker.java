/*
 * Marks methods, constructors and types for documentation; CLASS retention keeps the mark in
 * compiled class files but not for runtime reflection.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented // 该注解会写入Javadoc
@Retention(RetentionPolicy.CLASS) // 运行时不可见
@Target( {
  ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE }
)
public @interface ApiMarker {
}
