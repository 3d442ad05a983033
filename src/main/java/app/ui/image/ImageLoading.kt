package app.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import adapters.DrawableAdapters

/**
 * Loads [source] into [view] with Glide (the binding adapters' loader): circle-cropped when [circle], else with
 * corners rounded by [cornerRadius] pixels when above 0, [placeholder] while loading and on failure, cross-faded
 * when [fade].
 */
fun loadImage(view: ImageView, source: Any?, placeholder: Drawable?, circle: Boolean, cornerRadius: Float, fade: Boolean) =
    DrawableAdapters.loadImage(view, source, placeholder, circle, cornerRadius, fade)
