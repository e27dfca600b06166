/*
 * Renders PostConstruct.ftl into the qualified class name plus PostConstruct for each class
 * annotated @PostConstruct.
 */
package bali;

import java.lang.annotation.Annotation;

public class PostConstructProcessor extends SimpleFreemarkerAnnotationProcessor {


    @Override
    protected Class<? extends Annotation> getAnnotationClass() {
        return PostConstruct.class;
    }
}
