package norrotro

import descriptors.KotlinType
import reflect.JavaTypeParameter

/*
 * Type parameter resolver that never resolves a type parameter.
 */
class NullTypeParameterResolver : ChangePasswordBindingBase {

    /**
     * Both instances behave the same, because resolveTypeParameter never reads any state.
     */
    companion object {
        val defaultInstance = NullTypeParameterResolver()
        val emptyInstance = NullTypeParameterResolver()
    }

    /**
     * Returning null for every parameter means no Java type parameter is ever resolved through
     * this resolver.
     */
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): KotlinType? = null
}
