/*
 * Annotation argument whose value is an Annotation instance, paired with the JavaParameter that
 * ParameterBase keeps as its source.
 */
package reflect;

import java.lang.annotation.Annotation;

import params.JavaParameter;
import structure.AnnotationArgument;

public final class AnnotationHolder extends ParameterBase implements AnnotationArgument {

    public final Annotation annotation;

    public AnnotationHolder(JavaParameter source, Annotation annotation) {
        super(source);
        this.annotation = annotation;
    }
}
