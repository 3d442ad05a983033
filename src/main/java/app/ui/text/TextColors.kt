package app.ui.text

import android.widget.TextView
import app.api.errors.SpannableUtils

/** Sets the text colour to the colour resource [colorRes] (SpannableUtils.setTextColorRes). */
fun TextView.setTextColorResource(colorRes: Int) = SpannableUtils.setTextColorRes(this, colorRes)
