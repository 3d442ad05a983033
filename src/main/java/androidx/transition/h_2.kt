package androidx.transition

/** The transition that animates the bounds of rows that expand or collapse (beside RotateX on the arrow). */
typealias h_2 = ChangeBounds
