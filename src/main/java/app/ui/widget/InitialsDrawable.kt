/*
 * Shape drawable that fills its shape with the style's fill colour and draws the style's text
 * centred over it. Text, sizes and paint settings come from AvatarStyle once in the constructor.
 * On each draw, any negative size is resolved against the current bounds, so the text follows the
 * drawable's size unless the style fixed it.
 */
package app.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.text.TextPaint

import java.util.Locale

class InitialsDrawable(style: AvatarStyle) : ShapeDrawable(style.shape) {
    val textPaint: TextPaint = TextPaint(65).apply {
        color = style.textColor
        isFakeBoldText = false
        setStyle(Paint.Style.FILL)
        setTypeface(style.typeface)
        textAlign = Paint.Align.CENTER
        strokeWidth = 0f
    }
    val text: String
    val textSize = style.textSize
    val height = style.height
    val width = style.width

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bound = bounds
        // The superclass has already painted the shape; the text is drawn in a saved and
        // translated canvas state that restoreToCount undoes, so the translation does not leak to
        // later drawing.
        val count = canvas.save()
        canvas.translate(bound.left.toFloat(), bound.top.toFloat())
        val width = if (this.width < 0) bound.width() else this.width
        val height = if (this.height < 0) bound.height() else this.height
        // With width 100, height 80 and textSize -1 the font size is 40; integer division rounds
        // an odd dimension down.
        val fontSize = if (this.textSize < 0) Math.min(width, height) / 2 else this.textSize
        textPaint.textSize = fontSize.toFloat()
        // Centre alignment puts x at the middle; since ascent is negative, subtracting half of
        // descent plus ascent moves the baseline down so the glyphs sit vertically centred.
        canvas.drawText(
            text,
            (width / 2).toFloat(),
            (height / 2).toFloat() - (textPaint.descent() + textPaint.ascent()) / 2,
            textPaint
        )
        canvas.restoreToCount(count)
    }

    /**
     * Alpha and colour filter reach only the text paint, so the background fill keeps its own
     * alpha and colour.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = -3

    /**
     * Returns the style width unchanged, so an unset -1 reports no intrinsic size.
     */
    override fun getIntrinsicWidth(): Int {
        return this.width
    }

    override fun getIntrinsicHeight(): Int {
        return this.height
    }

    init {
        val backgroundPaint = paint
        backgroundPaint.color = style.fillColor
        val strokePaint = Paint().apply {
            color = style.fillColor.let {
                Color.rgb(
                    (Color.red(it) * .9f).toInt(),
                    (Color.green(it) * .9f).toInt(),
                    (Color.blue(it) * .9f).toInt()
                )
            }
            setStyle(Paint.Style.STROKE)
            strokeWidth = 0f
        }
        // Upper-casing with Locale.ROOT keeps the result independent of the device language.
        text = if (style.allCaps) style.text.uppercase(Locale.ROOT) else style.text
    }
}
