/*
 * Annotation argument whose value is a raw Class, with its JavaParameter source kept by
 * ParameterBase.
 */
package reflect;

import params.JavaParameter;
import structure.AnnotationArgument;

public final class ClassHolder extends ParameterBase implements AnnotationArgument {

    public final Class klass;

    public ClassHolder(JavaParameter source, Class klass) {
        super(source);
        this.klass = klass;
    }
}
