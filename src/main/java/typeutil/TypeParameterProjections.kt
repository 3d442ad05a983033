package typeutil

import descriptors.TypeParameterDescriptor

import types.KotlinType

/**
 * Class representing a type parameters [in] [out] type projections.
 * @properties typeParameter, inProjection and outProjection.
 */
class TypeParameterProjections(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType
)
