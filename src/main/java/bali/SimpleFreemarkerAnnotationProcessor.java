/*
 * Base for annotation processors that turn annotated classes into generated Java sources through
 * FreeMarker templates. Each round, process gathers every class carrying the subclass's annotation
 * into a model keyed by generated file name, then writeTemplate renders the template named after
 * the annotation once per file. Subclasses choose the annotation, may rename the output, and may
 * list nested annotations (found on members of the class) and sibling annotations (found on other
 * types whose value points at the class). init must run before process, because both helpers read
 * the environment it stores.
 */
package bali;

import freemarker.template.Configuration;
import freemarker.template.SimpleHash;
import freemarker.template.SimpleSequence;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModelException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.tools.JavaFileObject;

public abstract class SimpleFreemarkerAnnotationProcessor extends AbstractProcessor {

    Configuration configuration = new Configuration();
    BufferedWriter singleFile;
    ProcessingEnvironment processingEnv;

    protected abstract Class<? extends Annotation> getAnnotationClass();

    /**
     * Serves both as the model key that groups classes and as the fully qualified name of the
     * generated source, e.g. com.x.Foo under GettersProcessor gives com.x.FooGetters.
     */
    protected String getGeneratedName(TypeElement element) {
        return element.getQualifiedName() + getAnnotationClass().getSimpleName();
    }

    /**
     * Annotations on other types that point back at the processed class through their value
     * parameter; an empty array means no such lookup.
     */
    protected Class<? extends Annotation>[] getSiblingAnnotationClasses() {
        return new Class[0];
    }

    /**
     * Annotations searched on the members of each processed class; each matching member is listed
     * under the annotation's simple name.
     */
    protected Class<? extends Annotation>[] getNestedAnnotationClasses() {
        return new Class[0];
    }


    /**
     * The empty prefix makes templates resolve relative to the annotation class's package, so
     * Builder.ftl must sit beside Builder on the classpath; the overridden getAnnotationClass runs
     * here before subclass fields are set, so it must not rely on them.
     */
    public SimpleFreemarkerAnnotationProcessor() {
        configuration.setClassForTemplateLoading(getAnnotationClass(), "");
    }


    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.RELEASE_6;
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // Only the primary annotation is declared; nested and sibling annotations are still looked
        // up directly through the round environment.
        return Collections.singleton(getAnnotationClass().getName());
    }


    /**
     * Stores the environment that getAnnotationParameters and writeTemplate read, so it must be
     * called before any round.
     */
    @Override
    public void init(ProcessingEnvironment processingEnv) {
        this.processingEnv = processingEnv;
    }


    /**
     * Returns the explicitly written members of the first mirror of annotationClass on the
     * element, keyed by member name; default values are not included, and the map is empty when
     * the annotation is absent. Matching compares the type's string form with the canonical name.
     */
    protected Map<String, Object> getAnnotationParameters(Element annotatedElement, Class annotationClass) {
        Map<String, Object> hash = new HashMap<String, Object>();

        // All mirrors, so an annotation inherited from a superclass is read too.
        for (AnnotationMirror am : processingEnv.getElementUtils().getAllAnnotationMirrors(annotatedElement)) {
            if (am.getAnnotationType().toString().equals(annotationClass.getCanonicalName())) {

                Map<? extends Element, ? extends AnnotationValue> parameters = am.getElementValues();

                for (Element parameter : parameters.keySet()) {
                    String key = parameter.getSimpleName().toString();
                    // For a Class member getValue yields a DeclaredType, converted below so
                    // callers and templates get the TypeElement, whose string form is the
                    // qualified name that getModel compares against.
                    Object value = parameters.get(parameter).getValue();

                    // class-valued parameters are exposed as their element
                    if (value instanceof DeclaredType) {
                        value = ((DeclaredType) value).asElement();
                    }
                    hash.put(key, value);
                }
                return hash;

            }
        }

        return hash;
    }

    /**
     * Builds and writes within the same round; returning true claims the annotation. In later
     * rounds with no annotated classes the model is empty and nothing is written.
     */
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {


        Map<String, SimpleSequence> model = getModel(roundEnv);


        writeTemplate(model);

        return true;
    }

    /**
     * Maps file name to a sequence of per-class hashes, each holding class (the element),
     * annotation (its parameter map) and, only when something matched, one sequence per nested or
     * sibling annotation simple name. Classes whose generated names coincide share one sequence
     * and so one file.
     */
    private Map<String, SimpleSequence> getModel(RoundEnvironment roundEnv) {
        Map<String, SimpleSequence> model = new HashMap<String, SimpleSequence>();

        Set<? extends Element> elementsAnnotatedWith = roundEnv.getElementsAnnotatedWith(getAnnotationClass());

        for (Element annotatedElement : elementsAnnotatedWith) {

            // ElementKind.CLASS covers plain classes only, so interfaces, enums and annotation
            // types are skipped.
            if (annotatedElement.getKind() != ElementKind.CLASS) {
                continue;
            }
            TypeElement classElement = (TypeElement) annotatedElement;

            String file = getGeneratedName(classElement);

            if (!model.containsKey(file)) {
                model.put(file, new SimpleSequence());
            }

            SimpleHash hash = new SimpleHash();
            model.get(file).add(hash);


            hash.put("class", annotatedElement);
            hash.put("annotation", getAnnotationParameters(annotatedElement, getAnnotationClass()));

            for (Element enclosedElement : classElement.getEnclosedElements()) {

                // A member carrying two listed annotations, e.g. both Required and PackageBuilt,
                // appears under both keys.
                for (Class<? extends Annotation> annotationType : getNestedAnnotationClasses()) {
                    if (enclosedElement.getAnnotation(annotationType) != null) {
                        String hashKey = annotationType.getSimpleName();
                        if (!hash.containsKey(hashKey)) {
                            hash.put(hashKey, new SimpleSequence());
                        }

                        try {
                            ((SimpleSequence) hash.get(hashKey)).add(enclosedElement);
                        } catch (TemplateModelException e) {
                        }
                    }
                }
            }

            // collect elements elsewhere whose annotation "value" refers to this class
            for (Class<? extends Annotation> annotationType : getSiblingAnnotationClasses()) {

                for (Element sibling : roundEnv.getElementsAnnotatedWith(annotationType)) {

                    Map<String, Object> params = getAnnotationParameters(sibling, annotationType);
                    // Since value became a TypeElement this compares qualified names: a validator
                    // with value = com.x.Foo.class matches the @Validatable class com.x.Foo and is
                    // listed under Validation.
                    if (params.get("value").toString().equals(annotatedElement.toString())) {

                        String hashKey = annotationType.getSimpleName();
                        if (!hash.containsKey(hashKey)) {
                            hash.put(hashKey, new SimpleSequence());
                        }

                        try {
                            ((SimpleSequence) hash.get(hashKey)).add(sibling);
                        } catch (TemplateModelException e) {
                        }
                    }
                }


            }

            // Diagnostic trace on the compiler's standard error, once per processed class.
            System.err.println("writing " + hash + " to " + file);


        }
        return model;
    }

    /**
     * Each file is created through the Filer and rendered with the single root variable bali,
     * which holds the sequence of class hashes collected for it.
     */
    private void writeTemplate(Map<String, SimpleSequence> model) {
        for (String file : model.keySet()) {
            try {
                JavaFileObject jfo = processingEnv.getFiler().createSourceFile(file);
                // The template name comes from the annotation, not the generated name, so
                // ValidatableProcessor renders Validatable.ftl.
                Template template = configuration.getTemplate(getAnnotationClass().getSimpleName() + ".ftl");


                BufferedWriter bw = new BufferedWriter(jfo.openWriter());

                SimpleHash hash = new SimpleHash();
                hash.put("bali", model.get(file));

                // The writer is closed even when rendering fails, which can leave a partial source
                // behind.
                try {
                    template.process(hash, bw);
                } finally {
                    bw.close();
                }


            } catch (TemplateException e) {
                // Failures are only printed; the loop continues with the next file, and this
                // processor does not fail the compilation.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

}
