/*
 * Adds a single span to the first occurrence of a part inside a text, and also holds small view
 * setters and an initials avatar builder. Every method that adds a span ends in the private
 * styled, either directly or through colorize, boldText, styleSubstring or makeClickable. That
 * method reuses a SpannableString it is given, or wraps other text, and sets one span over the
 * part. A missing or empty part leaves the text unstyled. The context accessors and
 * createInitialsDrawable all read AppContextHolder.context, so it must be set before they run.
 */
package app.api.errors

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.graphics.drawable.shapes.OvalShape
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.widget.AvatarStyle
import app.ui.widget.InitialsDrawable
import app.util.CommonUtils
import com.melvedor.drarolio.R
import util.AppContextHolder

/**
 * Text styling helpers: each styles the first occurrence of a part inside a text (a text without
 * the part is returned unstyled), plus the application context and small view setters.
 */
object SpannableUtils {

    @JvmStatic
    fun getAppContext(): Context = AppContextHolder.context

    @JvmStatic
    fun appContext(): Context = AppContextHolder.context

    /**
     * Returns the same value as getAppContext, only typed as nullable.
     */
    @JvmStatic
    fun getContext(): Context? = AppContextHolder.context

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) {
            view.isChecked = checked
        }
    }

    /** Sets the listener a check box calls when its checked state changes. */
    @JvmStatic
    fun setOnCheckedChange(view: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?) =
        view.setOnCheckedChangeListener(listener)

    @JvmStatic
    fun setSwitchChecked(view: CompoundButton, checked: Boolean) = setChecked(view, checked)

    /**
     * The marker is ignored here: the text is only wrapped in a new SpannableString, so toSpanned,
     * withMarker and markSubstring all return it with no span.
     */
    @JvmStatic
    fun toSpannable(text: CharSequence, marker: String): SpannableString = SpannableString(text)

    @JvmStatic
    fun toSpanned(text: CharSequence, marker: String): SpannableString = toSpannable(text, marker)

    @JvmStatic
    fun withMarker(text: CharSequence, marker: String): SpannableString = toSpannable(text, marker)

    @JvmStatic
    fun markSubstring(text: CharSequence, marker: String): SpannableString = toSpannable(text, marker)

    /** Colors [marker] inside [text]. */
    @JvmStatic
    fun colorize(color: Int, text: CharSequence, marker: String): SpannableString =
        styled(text, marker, ForegroundColorSpan(color))

    @JvmStatic
    fun applyColor(color: Int, text: CharSequence, marker: String): SpannableString = colorize(color, text, marker)

    @JvmStatic
    fun colorMarker(color: Int, text: CharSequence, marker: String): SpannableString = colorize(color, text, marker)

    @JvmStatic
    fun highlight(color: Int, text: CharSequence, keyword: String): SpannableString = colorize(color, text, keyword)

    /**
     * Despite its name, this sets only a color, never a font.
     */
    @JvmStatic
    fun getSpannableTextWithFont(color: Int, text: CharSequence, part: String): SpannableString =
        colorize(color, text, part)

    @JvmStatic
    fun boldText(text: CharSequence, part: String): SpannableString = styled(text, part, StyleSpan(Typeface.BOLD))

    /** Sets [part] in [typeface] and, when given, in [color]. */
    @JvmStatic
    @JvmOverloads
    fun styleSubstring(text: CharSequence, part: String, typeface: Typeface?, color: Int? = null): SpannableString {
        // A null typeface adds no font span but still yields a SpannableString. The color step
        // below then adds its span to that same object, so both spans cover the same range.
        val spannable = if (typeface != null) styled(text, part, TypefaceSpan(typeface)) else SpannableString(text)
        return if (color != null) styled(spannable, part, ForegroundColorSpan(color)) else spannable
    }

    @JvmStatic
    fun applyTypeface(text: CharSequence, part: String, typeface: Typeface): SpannableString =
        styleSubstring(text, part, typeface)

    /**
     * No color is passed, so only the font is applied to textToSpan.
     */
    @JvmStatic
    fun getSpanUpTo(text: CharSequence, textToSpan: String, font: Typeface?): SpannableString =
        styleSubstring(text, textToSpan, font)

    /**
     * Makes [part] clickable; a [color] of 0 keeps the link color of the text view.
     */
    @JvmStatic
    @JvmOverloads
    fun makeClickable(
        text: CharSequence,
        part: String,
        underline: Boolean = false,
        color: Int = 0,
        listener: (View) -> Any?,
    ): SpannableString {
        // The span captures underline, color and listener. Each click on the part calls listener
        // with the clicked view, and its return value is dropped.
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The superclass applies the link color and an underline. The next lines always
                // override the underline flag, but override the color only when it is nonzero.
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
                if (color != 0) {
                    ds.color = color
                }
            }
        }
        return styled(text, part, span)
    }

    @JvmStatic
    fun applyLink(text: CharSequence, part: String, underline: Boolean, color: Int, listener: (View) -> Any?): SpannableString =
        makeClickable(text, part, underline, color, listener)

    /**
     * This variant never underlines.
     */
    @JvmStatic
    fun createClickableText(text: CharSequence, part: String, color: Int, listener: (View) -> Any?): SpannableString =
        makeClickable(text, part, false, color, listener)

    private fun styled(text: CharSequence, part: String, span: Any): SpannableString {
        // A SpannableString argument is styled in place and returned, so repeated calls stack
        // their spans on one object.
        val spannable = text as? SpannableString ?: SpannableString(text)
        // Only the first match is styled: in "a b a" with part "a", only range 0..1 gets the span.
        val start = text.indexOf(part)
        // An empty part would match at 0 with zero length, so it is skipped. An absent part gives
        // -1 and is skipped as well.
        if (part.isNotEmpty() && start >= 0) {
            // Exclusive on both ends, so text later inserted at either edge of the part does not
            // join the span.
            spannable.setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Round avatar of [initials] in capitals, [textSizeSp] sp text on a [sizeDp] dp square, white on the dark
     * fill, in the app font when it loads (the same avatar the profile builds).
     */
    @JvmStatic
    fun createInitialsDrawable(textSizeSp: Int, sizeDp: Int, initials: String?): InitialsDrawable {
        val context = getAppContext()
        return InitialsDrawable(AvatarStyle().apply {
            text = initials.orEmpty()
            textColor = ContextCompat.getColor(context, R.color.white)
            fillColor = ContextCompat.getColor(context, R.color.dark)
            // Width and height both come from the one sizeDp, so the shape is square before the
            // oval rounds it.
            textSize = CommonUtils.spToPx(context, textSizeSp)
            height = CommonUtils.dpToPx(context, sizeDp)
            width = CommonUtils.dpToPx(context, sizeDp)
            allCaps = true
            // A null font leaves the style's own typeface in place.
            ResourcesCompat.getFont(context, R.font.cineo_medium_ttf)?.let { typeface = it }
            shape = OvalShape()
        })
    }
}
