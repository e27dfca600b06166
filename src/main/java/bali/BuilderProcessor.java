/*
 * Generates com.x.FooBuilder from Builder.ftl for each @Builder class com.x.Foo, listing its
 * members marked Required or PackageBuilt under those two names.
 */
package bali;

import java.lang.annotation.Annotation;

public class BuilderProcessor extends SimpleFreemarkerAnnotationProcessor {

    @Override
    protected Class<? extends Annotation> getAnnotationClass() {
        return Builder.class;
    }

    @Override
    protected Class<? extends Annotation>[] getNestedAnnotationClasses() {
        return new Class[]{
                Required.class,
                PackageBuilt.class
        };
    }
}
