/*
 * Supplies TypeParameterResolver instances that return null for every Java type parameter.
 */
package norrotro

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

/*
 * Type parameter resolver that never resolves a type parameter.
 */
class NullTypeParameterResolver : TypeParameterResolver {

    companion object {
        val defaultInstance = NullTypeParameterResolver()
        /**
         * A separate instance from defaultInstance; this one is passed into the package fragment
         * provider's resolver context.
         */
        val emptyInstance = NullTypeParameterResolver()
    }

    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? = null
}
