/*
 * Tests whether an unwrapped type's constructor is a captured type constructor, usable as a
 * Function1 predicate.
 */
package typeutil

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object CapturedTypePredicate : Function1<UnwrappedType, Boolean> {
    override fun invoke(type: UnwrappedType): Boolean {
        return type.getConstructor() is CapturedTypeConstructor
    }
}
