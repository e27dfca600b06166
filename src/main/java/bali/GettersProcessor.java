/*
 * Renders Getters.ftl into the qualified class name plus Getters for every @Getters class, with no
 * nested lookups.
 */
package bali;

import java.lang.annotation.Annotation;

public class GettersProcessor extends SimpleFreemarkerAnnotationProcessor {

  @Override
  protected Class<? extends Annotation> getAnnotationClass() {
    return Getters.class;
  }

}
