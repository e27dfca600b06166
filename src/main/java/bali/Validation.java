package bali;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Inherited: subclasses of an annotated class are also reported as annotated.
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Validation {
    public Class value(); //class to validate

    Class factoryInterface(); // interface whose create() the generated factory implements
}
