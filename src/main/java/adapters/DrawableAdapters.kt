/*
 * Static binding adapters for views. The visibility and enabled-state variants are thin aliases,
 * some of which invert their flag, over a few core setters. The enabled and activated setters
 * write only when the state changes. Images load through Glide in two ways: one uses an error
 * drawable with an optional placeholder and crossfade, the other uses a placeholder with a circle
 * crop or rounded corners. The input helpers move the cursor to the end of the text.
 */
package adapters

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Binding adapters for visibility, enabled and activated state, fonts, drawables, input fields and
 * images loaded with Glide.
 */
object DrawableAdapters {

    // Shown when visible is true, gone otherwise.
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = app.util.DrawableAdapters.setVisible(view, visible)

    @JvmStatic
    fun setShown(view: View, shown: Boolean) = setVisible(view, shown)

    @JvmStatic
    fun setFlag(view: View, flag: Boolean) = setVisible(view, flag)

    /**
     * The flag is inverted, so true hides the view and false shows it.
     */
    @JvmStatic
    fun setGone(view: View, hidden: Boolean) = setVisible(view, !hidden)

    /**
     * Same inversion as setGone: true makes the view gone.
     */
    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) = setVisible(view, !hidden)

    /**
     * The setter runs only when the state differs, so rebinding the same value leaves the view
     * alone.
     */
    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) {
        if (view.isEnabled != enabled) {
            view.isEnabled = enabled
        }
    }

    /**
     * True disables the view and false enables it.
     */
    @JvmStatic
    fun setInactive(view: View, inactive: Boolean) = setEnabledState(view, !inactive)

    @JvmStatic
    fun setActivated(view: View, activated: Boolean) {
        if (view.isActivated != activated) {
            view.isActivated = activated
        }
    }

    // The drawable goes at the start of the text.
    @JvmStatic
    fun setDrawable(view: TextView, drawable: Drawable?) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = app.util.DrawableAdapters.setDrawable(view, drawable)

    // A null or blank name keeps the default typeface.
    @JvmStatic
    fun setFontFamily(textView: TextView, fontFamilyName: String?) {
        if (!fontFamilyName.isNullOrBlank()) {
            textView.typeface = Typeface.create(fontFamilyName, Typeface.NORMAL)
        }
    }

    // The cursor goes after the text, so typing continues it.
    @JvmStatic
    fun prepareInput(editText: EditText) {
        // For text "abc" the cursor goes to 3. Null text places it at 0.
        editText.setSelection(editText.text?.length ?: 0)
    }

    @JvmStatic
    fun prepareInputEdit(editText: EditText) = prepareInput(editText)

    @JvmStatic
    fun prepareForInput(editText: EditText) = prepareInput(editText)

    // The error drawable also stands while the image loads when show is true.
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: Any?, error: Drawable?, fade: Boolean, show: Boolean) {
        // The error drawable also serves as Glide's fallback, so a null imageUrl shows it as well.
        var request = Glide.with(view).load(imageUrl).error(error).fallback(error)
        if (show) {
            // When show is false, no placeholder is set for the load.
            request = request.placeholder(error)
        }
        if (fade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade())
        }
        request.into(view)
    }

    // Circle crops the image; otherwise a cornerRadius above 0 rounds its corners (pixels).
    @JvmStatic
    fun loadImage(
        view: ImageView,
        source: Any?,
        placeholder: Drawable?,
        circle: Boolean,
        cornerRadius: Float,
        fade: Boolean
    ) {
        var request = Glide.with(view).load(source).placeholder(placeholder).error(placeholder).fallback(placeholder)
        // Circle cropping wins: cornerRadius is ignored whenever circle is true.
        if (circle) {
            request = request.circleCrop()
        } else if (cornerRadius > 0f) {
            // The radius is truncated to whole pixels, so 12.7 becomes 12.
            request = request.transform(RoundedCorners(cornerRadius.toInt()))
        }
        if (fade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade())
        }
        request.into(view)
    }

    @JvmStatic
    fun setActive(view: View, active: Boolean) = setVisible(view, active)

    // Gone when hidden is true.
    @JvmStatic
    fun setVisibilityIf(view: View, hidden: Boolean) = setVisible(view, !hidden)

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) = setEnabledState(view, enabled)

    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean) = setEnabledState(view, enabled)

    // A view stays disabled while its action is loading.
    @JvmStatic
    fun bindLoading(view: View, loading: Boolean) = setEnabledState(view, !loading)

    @JvmStatic
    fun setIcon(view: ImageView, drawable: Drawable?) = setImageDrawable(view, drawable)

    @JvmStatic
    fun setStartDrawable(view: TextView, drawable: Drawable?) = setDrawable(view, drawable)

    @JvmStatic
    fun setDrawableStart(view: TextView, drawable: Drawable?) = setDrawable(view, drawable)

    @JvmStatic
    fun setCompoundDrawable(view: TextView, drawable: Drawable?) = setDrawable(view, drawable)

    @JvmStatic
    fun setFont(textView: TextView, fontFamilyName: String?) = setFontFamily(textView, fontFamilyName)

    // Emphasised text is bold.
    @JvmStatic
    fun setEmphasis(textView: TextView, emphasis: Boolean) {
        // The current typeface's family is kept. False always asks for NORMAL, so an italic face
        // loses its italics too.
        textView.setTypeface(Typeface.create(textView.typeface, if (emphasis) Typeface.BOLD else Typeface.NORMAL))
    }

    // The size is in scaled pixels.
    @JvmStatic
    fun setTextSize(textView: TextView, size: Float) {
        textView.textSize = size
    }

    @JvmStatic
    fun setupInput(editText: EditText) = prepareInput(editText)

    @JvmStatic
    fun requestFocusIf(view: View, focus: Boolean) {
        // False does nothing, so focus already held is not cleared.
        if (focus) {
            view.requestFocus()
        }
    }

    /**
     * Despite its name, this loads an image through the circle/corner overload of loadImage.
     */
    @JvmStatic
    fun setCompoundDrawable(
        view: ImageView,
        source: Any?,
        placeholder: Drawable?,
        circle: Boolean,
        cornerRadius: Float,
        fade: Boolean
    ) = loadImage(view, source, placeholder, circle, cornerRadius, fade)

    /**
     * Same as the ImageView setCompoundDrawable: an image load through the circle/corner overload.
     */
    @JvmStatic
    fun setDrawables(
        view: ImageView,
        source: Any?,
        placeholder: Drawable?,
        circle: Boolean,
        cornerRadius: Float,
        fade: Boolean
    ) = loadImage(view, source, placeholder, circle, cornerRadius, fade)
}
