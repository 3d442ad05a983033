package app.ui.drawable

import android.graphics.drawable.Drawable
import android.widget.TextView
import adapters.DrawableAdapters

/** Shows [drawable] at the start of the text (DrawableAdapters.setDrawableStart). */
fun TextView.setDrawableStart(drawable: Drawable?) = DrawableAdapters.setDrawableStart(this, drawable)
