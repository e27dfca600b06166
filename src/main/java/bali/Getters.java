/*
 * Type-level marker picked up by GettersProcessor; recorded in class files, not readable by
 * runtime reflection.
 */
package bali;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Getters {
}
