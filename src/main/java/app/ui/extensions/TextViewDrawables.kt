package app.ui.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView
import adapters.DrawableAdapters

/** Puts [drawable] at the start of this text, as the start-drawable binding adapter does. */
fun TextView.setStartDrawable(drawable: Drawable?) = DrawableAdapters.setStartDrawable(this, drawable)
