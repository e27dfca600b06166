/*
 * Field marker gathered into the PackageBuilt sequence of each @Builder class's template model.
 */
package bali;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface PackageBuilt {
}
