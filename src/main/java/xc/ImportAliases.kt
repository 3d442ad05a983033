package xc

// Names that files of the first commit use from xc (kotlin-reflect's classes under their R8 names) for classes that stand elsewhere.
typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
