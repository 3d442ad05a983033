package display

import android.content.Context
import app.util.CommonUtils

/** [dp] density-independent pixels in pixels of this context's display. */
fun Context.dpToPx(dp: Int): Int = CommonUtils.dpToPx(this, dp)
