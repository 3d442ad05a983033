package app.util

import android.widget.TextView
import app.api.errors.SpannableUtils

/** Sets the text colour to the colour resource [colorRes] (SpannableUtils.setTextColorRes). */
fun TextView.setTextColorRes(colorRes: Int) = SpannableUtils.setTextColorRes(this, colorRes)

/** [app.util.CommonUtils.dpToPx] on a context: [dp] density-independent pixels in pixels. */
fun android.content.Context.dpToPx(dp: Int): Int = CommonUtils.dpToPx(this, dp)
