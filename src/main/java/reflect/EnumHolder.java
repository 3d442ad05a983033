/*
 * Annotation argument carrying an enum constant, with its JavaParameter source kept by
 * ParameterBase.
 */
package reflect;

import params.JavaParameter;
import structure.AnnotationArgument;

public final class EnumHolder extends ParameterBase implements AnnotationArgument {

    public final Enum enumValue;

    public EnumHolder(JavaParameter source, Enum enumValue) {
        super(source);
        this.enumValue = enumValue;
    }
}
