package extensions

import android.content.Context
import app.util.CommonUtils

/** [dp] density-independent pixels in pixels for this context's display, as the department screen imports it. */
fun Context.dpToPx(dp: Int): Int = CommonUtils.dpToPx(this, dp)

/** [dp] density-independent pixels in pixels for [context]'s display, as the contact selection screen calls it. */
@JvmName("dpToPxFor")
fun dpToPx(context: Context, dp: Int): Int = CommonUtils.dpToPx(context, dp)
