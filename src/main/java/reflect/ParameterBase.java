/*
 * Common base for the annotation argument holders, storing the JavaParameter each one came from.
 */
package reflect;

import params.JavaParameter;
import structure.AnnotationArgument;

public abstract class ParameterBase implements AnnotationArgument {

    public final JavaParameter source;

    public ParameterBase(JavaParameter source) {
        super();
        this.source = source;
    }
}
