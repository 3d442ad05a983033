/*
 * Resolves each captured type constructor to the projection it captured during substitution; every
 * other constructor yields null, and only the star case builds a new projection.
 */
package typeutil

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as TypeSubstitution

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Substitution that replaces captured type constructors with their projections,
 * turning star projections into `out` projections of their type.
 */
class CapturedTypeSubstitution : TypeSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        if (key !is CapturedTypeConstructor) {
            return null
        }

        // A star projection is rebuilt with OUT variance around the same type its getType()
        // returns, instead of being passed through as a star.
        return if (key.getProjection().isStarProjection()) {
            TypeProjectionImpl(Variance.OUT_VARIANCE, key.getProjection().getType())
        } else {
            key.getProjection()
        }
    }
}
