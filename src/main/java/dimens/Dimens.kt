package dimens

import android.view.View
import app.util.CommonUtils

/** [value] density-independent pixels in pixels of this view's display, as the department calendar imports it. */
fun View.dp(value: Int): Int = CommonUtils.dp(context, value)
