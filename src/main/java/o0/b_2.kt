package o0

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/** The interpolator of the expand and collapse transitions: quick start, gentle settle. */
typealias b_2 = FastOutSlowInInterpolator
