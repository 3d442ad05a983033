package typeutil

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Class representing a type parameters [in] [out] type projections.
 * @properties typeParameter, inProjection and outProjection.
 */
class TypeParameterProjections(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType
)
