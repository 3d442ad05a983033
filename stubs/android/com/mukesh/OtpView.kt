// Stand-in for the unserved mukesh android-otpview library: an EditText that collects itemCount digits, draws a line
// under each digit's cell, and calls its OnOtpCompletionListener once all digits are entered.
package com.mukesh

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Attributes go only to the EditText; the library's own OtpView attributes, such as item count,
 * line colour and view type, are not read here.
 */
open class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = currentTextColor
    }
    private var completionListener: OnOtpCompletionListener? = null
    private var animationEnable = false

    var itemCount: Int = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        isCursorVisible = false
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        background = null
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (animationEnable && count > before) {
                    alpha = 0.6f
                    animate().alpha(1f).setDuration(150L).start()
                }
                if (s != null && s.length == itemCount) {
                    completionListener?.onOtpCompleted(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        completionListener = listener
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    fun setAnimationEnable(enable: Boolean) {
        animationEnable = enable
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Letters are spread so that each digit sits over its own cell's line.
        val cellWidth = (w - paddingLeft - paddingRight).toFloat() / itemCount.coerceAtLeast(1)
        if (cellWidth > 0f && paint.textSize > 0f) {
            letterSpacing = ((cellWidth - paint.measureText("0")) / paint.textSize).coerceAtLeast(0f)
        }
    }

    /**
     * Always draws underlines, where the library can also draw rectangle cells, and draws no
     * cursor of its own, the cursor being hidden in init.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cells = itemCount.coerceAtLeast(1)
        val cellWidth = (width - paddingLeft - paddingRight).toFloat() / cells
        val y = (height - paddingBottom).toFloat() - linePaint.strokeWidth
        val gap = cellWidth * 0.15f
        for (i in 0 until cells) {
            val left = paddingLeft + cellWidth * i
            canvas.drawLine(left + gap, y, left + cellWidth - gap, y, linePaint)
        }
    }
}
