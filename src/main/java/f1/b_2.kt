package f1

/** The interpolator of the expand and collapse transitions; the same one as o0.b_2. */
typealias b_2 = o0.b_2
