package textviews

import android.graphics.drawable.Drawable
import android.widget.TextView
import adapters.DrawableAdapters

/** Sets [drawable] at this text's start (DrawableAdapters.setDrawableStart), as the profile popups call it. */
fun TextView.setDrawableStart(drawable: Drawable?) = DrawableAdapters.setDrawableStart(this, drawable)
