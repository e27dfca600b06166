package bali;

import java.lang.annotation.Annotation;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;

public class ValidationProcessor extends SimpleFreemarkerAnnotationProcessor {
  // named after the parameter type of the factory interface's create() method
  @Override
  protected String getGeneratedName(TypeElement element) {
    // factoryInterface arrives as a TypeElement because getAnnotationParameters converts class
    // values. Only its first create method and that method's first parameter count:
    // create(com.x.Foo f) gives com.x.FooDecoratorFactoryImpl, so validators sharing that
    // parameter type end up in one file.
    for (Element method : ((TypeElement) getAnnotationParameters(element, getAnnotationClass()).get("factoryInterface")).getEnclosedElements()) {
      if (method instanceof ExecutableElement) {
        if (method.getSimpleName().contentEquals("create")) {
          VariableElement param = ((ExecutableElement) method).getParameters().get(0);
          return param.asType() + "DecoratorFactoryImpl";
        }
      }
    }
    // An interface without create stops processing with this exception, while a create without
    // parameters fails at get(0).
    throw new RuntimeException("no create() method");
  }


  @Override
  protected Class<? extends Annotation> getAnnotationClass() {
    return Validation.class;
  }
}
