package app.ui.text

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Shows [icon] at the start of the text (before it, or after it in right-to-left layouts); null removes it. */
fun TextView.setIconDrawable(icon: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
