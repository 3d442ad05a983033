/*
 * Annotation argument carrying an arbitrary Object value, with its JavaParameter source kept by
 * ParameterBase.
 */
package reflect;

import params.JavaParameter;
import structure.AnnotationArgument;

public final class ObjectHolder extends ParameterBase implements AnnotationArgument {

    public final Object value;

    public ObjectHolder(JavaParameter source, Object value) {
        super(source);
        this.value = value;
    }
}
