package views

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Shows [icon] at the end of the text (after it, or before it in right-to-left layouts); null removes it. */
fun TextView.setCompoundIcon(icon: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
