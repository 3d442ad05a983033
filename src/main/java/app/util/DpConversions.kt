package app.util

import android.content.Context

/** [dp] density-independent pixels (fractions allowed) in pixels of this context's display. */
fun Context.dpFloatToPx(dp: Float): Int = CommonUtils.dpToPx(this, dp)
