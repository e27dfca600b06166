package bali;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-level annotation handled by ValidatableProcessor; neither Class member has a default, so
 * each use must supply both.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Validatable {
    Class validatedInterface(); // interface

    Class validationResultClass(); //ValidationResult
}
