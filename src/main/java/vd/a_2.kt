package vd

// A kotlinx-serialization serializer under its minified name (the exact serializer class is not
// known; every use only casts to it): kotlinx.serialization.KSerializer.
typealias a_2 = kotlinx.serialization.KSerializer<*>
