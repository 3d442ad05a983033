package androidx.transition

/** The transition that animates the bounds of views whose layout changes. */
typealias j_2 = ChangeBounds
