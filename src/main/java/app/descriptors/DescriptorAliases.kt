package app.descriptors

/** Kotlin reflection's class and classifier descriptors and package fragment providers. */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias ClassifierDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
typealias PackageFragmentProvider = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
