/*
 * Describes a plain class as a type that carries annotations: getType hands back the raw class
 * itself, and getAnnotations returns a collection that is set once in the constructor.
 */
package reflect;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;

import structure.TypeWithAnnotations;

public final class ClassTypeInfo extends TypeBase implements TypeWithAnnotations {

    public final Class rawClass;

    public final EmptyList annotations;

    @Override
    public final Type getType() {
        return this.rawClass;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }

    public ClassTypeInfo(Class rawClass) {
        super();
        this.rawClass = rawClass;
        // Kotlin's shared EmptyList singleton, so getAnnotations is always empty for every
        // instance.
        this.annotations = EmptyList.INSTANCE;
    }
}
