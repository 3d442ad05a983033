/*
 * Bundles a Java ClassId with its read-only and mutable Kotlin ClassIds as one value.
 */
package app.builtins

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class PlatformMutabilityMapping(
    val javaClass: ClassId,
    val kotlinReadOnly: ClassId,
    val kotlinMutable: ClassId
)
