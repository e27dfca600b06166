package bali;

import java.lang.annotation.Annotation;

import javax.lang.model.element.TypeElement;

public class ValidatableProcessor extends SimpleFreemarkerAnnotationProcessor {

  @Override
  protected String getGeneratedName(TypeElement element) {
    // e.g. com.x.Foo gives com.x.FooValidation.
    return element.getQualifiedName() + "Validation";
  }

  @Override
  protected Class<? extends Annotation> getAnnotationClass() {
    return Validatable.class;
  }

  @Override
  protected Class<? extends Annotation>[] getSiblingAnnotationClasses() {
    return new Class[]{
        Validation.class
    };
  }

}
