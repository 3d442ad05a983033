package textdrawables

import adapters.DrawableAdapters
import android.graphics.drawable.Drawable
import android.widget.TextView

/** Puts [drawable] at the start of [view]'s text, as the binding adapter of the same name does. */
fun setDrawableStart(view: TextView, drawable: Drawable?) = DrawableAdapters.setDrawableStart(view, drawable)
