package app.names

/** A class's id (package and relative name) in Kotlin reflection's descriptors. */
typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
