package extensions

import android.content.Context
import app.util.CommonUtils

/** [dp] density-independent pixels in pixels for this context's display, as the department screen imports it. */
fun Context.dpToPx(dp: Int): Int = CommonUtils.dpToPx(this, dp)
