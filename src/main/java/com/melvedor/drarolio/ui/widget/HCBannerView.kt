package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A banner across the top of a screen: a line of text with an optional start icon on a coloured
 * background. It stays gone until shown.
 */
class HCBannerView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private val defaultTextColors = textView.textColors

    private val autoHide = Runnable { hide(200L) }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    /**
     * Shows [textRes] (or [text] when no resource is given) on [backgroundColor]. A [textColor] of 0
     * keeps the default text colour; [action] runs on a tap. With a [duration] above 0 the banner
     * hides itself after that many milliseconds.
     */
    fun show(
        textRes: Int? = null,
        text: String? = null,
        textColor: Int = 0,
        action: (() -> Unit)? = null,
        backgroundColor: Int = 0,
        icon: Drawable? = null,
        duration: Long = 0L
    ) {
        removeCallbacks(autoHide)
        animate().cancel()
        if (textRes != null) textView.setText(textRes) else textView.text = text
        if (textColor != 0) textView.setTextColor(textColor) else textView.setTextColor(defaultTextColors)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        setBackgroundColor(backgroundColor)
        setOnClickListener(if (action != null) OnClickListener { action() } else null)
        isClickable = action != null
        alpha = 1f
        visibility = VISIBLE
        if (duration > 0L) {
            postDelayed(autoHide, duration)
        }
    }

    // Fades out over duration milliseconds, then is gone.
    fun hide(duration: Long) {
        animate().alpha(0f).setDuration(duration).withEndAction {
            visibility = GONE
            alpha = 1f
        }.start()
    }

    /** Hides the banner, fading out over [duration] milliseconds (0 hides it at once). */
    fun gone(duration: Long) = hide(duration)

    /**
     * Shows [title] on [backgroundColor] with [icon] tinted [iconTint] at its start, drawn over
     * [iconBackground] when one is given (the background alone, tinted, when there is no icon). With
     * a [displayDurationMs] above 0 the banner hides itself after that many milliseconds.
     */
    fun setContent(
        title: String,
        backgroundColor: Int,
        iconTint: Int,
        icon: Drawable? = null,
        iconBackground: Drawable? = null,
        displayDurationMs: Long = 0L,
    ) {
        val tinted = (icon ?: iconBackground)?.mutate()?.apply { setTint(iconTint) }
        val start = if (icon != null && iconBackground != null) LayerDrawable(arrayOf(iconBackground, tinted)) else tinted
        show(text = title, backgroundColor = backgroundColor, icon = start, duration = displayDurationMs)
    }
}
