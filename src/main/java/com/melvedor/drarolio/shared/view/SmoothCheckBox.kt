/*
 * Draws a circular check box: a stroked border circle, a filled circle whose size and color change
 * with the checked state, and a two-segment tick. The tick is traced a few pixels per frame, with
 * each onDraw asking for another frame until the tick is complete. onMeasure caps the size, and
 * onLayout then works out the border width, center, tick corners and segment lengths that onDraw
 * relies on. setChecked (also reached by a tap) jumps straight to the final look and notifies the
 * listener. animateToggle runs ValueAnimators instead and does not notify. The checked flag
 * survives instance-state saving inside a Bundle.
 */
package com.melvedor.drarolio.shared.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Checkable

import androidx.core.content.ContextCompat

import com.melvedor.drarolio.R

import kotlin.math.pow
import kotlin.math.sqrt

class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs), Checkable {
    /**
     * Listener interface for callbacks when the check box's state changed
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged()
    }

    /**
     * Blends two colors channel by channel, alpha included.
     */
    object ColorBlender {
        /**
         * Interpolates each ARGB channel linearly, so ratio 0 gives from and ratio 1 gives to.
         * Opaque black to transparent white at 0.5 gives 127.5 in every channel, truncated by
         * toInt to 127.
         */
        fun blendColors(from: Int, to: Int, ratio: Float): Int {
            val inverseRatio = 1f - ratio

            val a = Color.alpha(from) * inverseRatio + Color.alpha(to) * ratio
            val r = Color.red(from) * inverseRatio + Color.red(to) * ratio
            val g = Color.green(from) * inverseRatio + Color.green(to) * ratio
            val b = Color.blue(from) * inverseRatio + Color.blue(to) * ratio

            return Color.argb(
                a.toInt(),
                r.toInt(),
                g.toInt(),
                b.toInt()
            )
        }
    }

    companion object {
        /**
         * Serves both as the size for an unrecognised measure mode and as the "unset" marker for
         * borderWidth in onLayout.
         */
        private const val ZERO = 0

        /*
        resolve one dimension from its measure spec; at-most and unspecified sizes are capped at 25dp
         */
        private fun measureSize(measureSpec: Int): Int {
            // Uses the system display metrics rather than the view's context; at density 2 this is
            // 50 px.
            val defaultSize: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics).toInt()
            var specSize: Int = MeasureSpec.getSize(measureSpec)
            val specMode: Int = MeasureSpec.getMode(measureSpec)

            when (specMode) {
                MeasureSpec.EXACTLY -> {
                    // This means the width of this view has been given.
                }
                // An AT_MOST spec of 120 px at density 2 yields min(50, 120) = 50.
                MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                    specSize = Math.min(defaultSize, specSize)
                }
                else -> {
                    specSize = ZERO
                }
            }

            return specSize
        }

        /**
         * Bundle keys pairing the superclass state with the checked flag in onSaveInstanceState
         * and onRestoreInstanceState.
         */
        private const val INSTANCE_STATE = "InstanceState"
        private const val CHECKED_STATE = "CheckedState"
    }

    /**
     * a boolean indicating whether the checkbox is currently checked
     */
    private var checkedState = false
    /**
     * a boolean indicating whether the tick may be drawn
     */
    var isAnimating = false
    private var tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The tick's start, corner and end, filled in by onLayout on a 30-unit grid of the measured
     * size.
     */
    private val tickPoints = arrayOf(Point(), Point(), Point())
    private val center = Point()
    private var width = 0
    private var tickPath = Path()
    /**
     * Pixel lengths of the two tick strokes; progress counts pixels travelled along both, so a
     * complete tick has progress equal to their sum.
     */
    private var firstSegmentLength = 0f
    private var secondSegmentLength = 0f
    private var progress = 0f
    /**
     * Radius multipliers for the border and fill circles, driven by the animators and reset by
     * setChecked.
     */
    private var circleScale = 1f
    private var fillScale = 1f

    /**
     * get the animation time of the checkbox
     *
     * @return Int
     */
    var animationDuration = 0
    private var uncheckedColor = 0
    private var checkedColor = 0
    private var borderColor = 0
    private var fillColor = 0
    private var borderWidth = 0

    var checkedChangeListener: OnCheckedChangeListener? = null

    init {

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox)
        // tick color
        val color = typedArray.getColor(1, Color.WHITE)
        // Defaults to 300 ms. The circle animations and the delay before the tick use it whole;
        // the fill animation when checking uses two thirds.
        animationDuration =
            typedArray.getInt(4, 300)
        // styling properties
        borderColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.checkboxStrokeColor))
        checkedColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.checkboxFilledColor))
        uncheckedColor = typedArray.getColor(2, Color.TRANSPARENT)
        borderWidth = typedArray.getDimensionPixelSize(
            5,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt()
        )

        typedArray.recycle()
        tickPaint.style = Paint.Style.STROKE
        tickPaint.strokeCap = Paint.Cap.ROUND
        tickPaint.color = color
        fillPaint.style = Paint.Style.FILL
        // The fill starts in the unchecked color until the checked state changes it.
        fillColor = uncheckedColor
        fillPaint.color = fillColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth.toFloat()
        // A tap goes through toggle and setChecked, so it changes the look without animation and
        // fires the listener.
        setOnClickListener { toggle() }
    }

    /**
     * Use animation to toggle checkbox.
     */
    fun animateToggle(isChecked: Boolean) {
        // Returning early also means no animators are started when the state is unchanged.
        if (this.checkedState == isChecked) {
            return
        }
        // Hides the tick while the fill and circle animate; animateCheck's delayed task turns it
        // back on.
        isAnimating = false
        this.checkedState = isChecked
        // Restarts the tick trace from the first corner once it becomes visible.
        progress = 0f
        if (this.checkedState) {
            animateCheck()
        } else {
            animateUncheck()
        }
    }

    private fun animateCheck() {
        val anim = ValueAnimator.ofFloat(1f, 0f)
        // Integer division comes first: 300 gives 100 * 2 = 200 ms, while 100 gives 33 * 2 = 66
        // ms.
        anim.duration = (animationDuration / 3 * 2).toLong()
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener { animation ->
            fillScale = animation.animatedValue as Float
            // As fillScale falls from 1 to 0, the blend ratio climbs from 0 to 1, moving the fill
            // from the unchecked to the checked color.
            fillColor = ColorBlender.blendColors(uncheckedColor, checkedColor, 1f - fillScale)
            invalidate()
        }
        anim.start()
        // Shrinks the border circle to 80% and back over the full duration.
        val circleAnim = ValueAnimator.ofFloat(1f, 0.8f, 1f)
        circleAnim.duration = animationDuration.toLong()
        circleAnim.interpolator = LinearInterpolator()
        circleAnim.addUpdateListener { animation ->
            circleScale = animation.animatedValue as Float
            invalidate()
        }
        circleAnim.start()
        // Starts the tick only after the full duration, when both animators have finished.
        postDelayed({
            isAnimating = true
            invalidate()
        }, animationDuration.toLong())
    }

    /**
     * Animates the checkbox into its unchecked state.
     */
    private fun animateUncheck() {
        // Unchecking grows fillScale from 0 to 1 over the full duration while blending from the
        // checked color back to the unchecked one. The tick stays hidden because checkedState is
        // already false.
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = animationDuration.toLong()
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener { animation ->
            fillScale = animation.animatedValue as Float
            fillColor = ColorBlender.blendColors(checkedColor, uncheckedColor, fillScale)
            invalidate()
        }
        anim.start()
        val circleAnim = ValueAnimator.ofFloat(1f, 0.8f, 1f)
        circleAnim.duration = animationDuration.toLong()
        circleAnim.interpolator = LinearInterpolator()
        circleAnim.addUpdateListener { animation ->
            circleScale = animation.animatedValue as Float
            invalidate()
        }
        circleAnim.start()
    }

    override fun isChecked(): Boolean {
        return checkedState
    }

    override fun onDraw(canvas: Canvas) {
        // The border radius is reduced by borderWidth so the stroke sits inside the view, then
        // scaled by circleScale.
        canvas.drawCircle(
            center.x.toFloat(), center.y.toFloat(), (center.x - borderWidth) * circleScale,
            borderPaint
        )
        fillPaint.color = fillColor
        // fillColor is copied into the paint every frame because the animators and setChecked
        // change only the field.
        canvas.drawCircle(
            center.x.toFloat(), center.y.toFloat(), center.x * fillScale,
            fillPaint
        )
        // The fill and border are always drawn; the tick only when it is allowed and the box is
        // checked.
        if (!isAnimating || !checkedState) {
            return
        }
        tickPath.reset()
        if (progress < firstSegmentLength) {
            // draw the first segment length of the tick
            val dx = Math.max(width / 20f, 3f)
            progress += dx
            // draw the first segment length of the tick
            val sx = tickPoints[0].x + (tickPoints[1].x - tickPoints[0].x) * progress / firstSegmentLength
            val sy = tickPoints[0].y + (tickPoints[1].y - tickPoints[0].y) * progress / firstSegmentLength
            tickPath.moveTo(tickPoints[0].x.toFloat(), tickPoints[0].y.toFloat())
            tickPath.lineTo(sx, sy)
            canvas.drawPath(tickPath, tickPaint)
            // Clamping keeps the second-segment maths starting exactly at the corner on the next
            // frame.
            if (progress > firstSegmentLength) {
                progress = firstSegmentLength
            }
        } else {
            // draw the full length of the first segment of the tick
            tickPath.moveTo(tickPoints[0].x.toFloat(), tickPoints[0].y.toFloat())
            tickPath.lineTo(tickPoints[1].x.toFloat(), tickPoints[1].y.toFloat())
            canvas.drawPath(tickPath, tickPaint)
            // Each frame repaints the full first stroke, then the part of the second stroke
            // covered by the progress beyond the first.
            if (progress < firstSegmentLength + secondSegmentLength) {
                // draw the second segment length of the tick
                val dx = tickPoints[2].x - tickPoints[1].x
                val dy = tickPoints[2].y - tickPoints[1].y
                val ddx = (progress - firstSegmentLength) * dx / secondSegmentLength
                val ddy = (progress - firstSegmentLength) * dy / secondSegmentLength
                tickPath.reset()
                tickPath.moveTo(tickPoints[1].x.toFloat(), tickPoints[1].y.toFloat())
                tickPath.lineTo(tickPoints[1].x + ddx, tickPoints[1].y + ddy)
                canvas.drawPath(tickPath, tickPaint)
                // Integer form of the same step used for the first segment.
                progress += Math.max(width / 20, 3)
            } else {
                // draw two full length segments of the tick
                tickPath.reset()
                tickPath.moveTo(tickPoints[1].x.toFloat(), tickPoints[1].y.toFloat())
                tickPath.lineTo(tickPoints[2].x.toFloat(), tickPoints[2].y.toFloat())
                canvas.drawPath(tickPath, tickPaint)
            }
        }
        // Keeps requesting frames until progress covers both segments, which ends the loop.
        if (progress < firstSegmentLength + secondSegmentLength) {
            invalidate()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        width = measuredWidth
        // Clamped to width/5 and then to at least 3 px: a 50 px view with a 2 px attribute ends
        // with 3. The clamped value is stored back, so later layouts start from it.
        borderWidth = if (borderWidth == ZERO) measuredWidth / 10 else borderWidth
        borderWidth = if (borderWidth > measuredWidth / 5) measuredWidth / 5 else borderWidth
        borderWidth = if (borderWidth < 3) 3 else borderWidth
        // set the center of the checkbox
        center.x = width / 2
        center.y = measuredHeight / 2
        // set the position of 'tick' mark according to the shape of a tick.
        tickPoints[0].x = Math.round(measuredWidth / 30f * 7)
        tickPoints[0].y = Math.round(measuredHeight / 30f * 14)
        tickPoints[1].x = Math.round(measuredWidth / 30f * 13)
        tickPoints[1].y = Math.round(measuredHeight / 30f * 20)
        tickPoints[2].x = Math.round(measuredWidth / 30f * 22)
        tickPoints[2].y = Math.round(measuredHeight / 30f * 10)
        // For the 60x60 example the lengths are sqrt(12²+12²) ≈ 16.97 and sqrt(18²+20²) ≈ 26.91.
        firstSegmentLength = sqrt(
            (tickPoints[1].x - tickPoints[0].x).toDouble().pow(2.0) +
                    (tickPoints[1].y - tickPoints[0].y).toDouble().pow(2.0)
        ).toFloat()
        secondSegmentLength = sqrt(
            (tickPoints[2].x - tickPoints[1].x).toDouble().pow(2.0) +
                    (tickPoints[2].y - tickPoints[1].y).toDouble().pow(2.0)
        ).toFloat()
        // The tick is stroked with the same width as the border.
        tickPaint.strokeWidth = borderWidth.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The superclass call is kept, but its result is replaced by the capped sizes from
        // measureSize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measureSize(widthMeasureSpec)
        val measuredHeight = measureSize(heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a Bundle from onSaveInstanceState carries the checked flag; any other state goes
        // straight to the superclass.
        if (state is Bundle) {
            val bundle = state
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE))
            // Restoring goes through setChecked, so the box appears in its final state without
            // animation and the listener is notified.
            setChecked(bundle.getBoolean(CHECKED_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        val instanceState = super.onSaveInstanceState()
        bundle.putParcelable(INSTANCE_STATE, instanceState)
        bundle.putBoolean(CHECKED_STATE, checkedState)
        return bundle
    }

    override fun setChecked(checked: Boolean) {
        if (checkedState == checked) {
            return
        }
        checkedState = checked
        // The tick is marked drawable and progress is set to the full length below, so a checked
        // box shows the whole tick on the next draw.
        isAnimating = true
        fillScale = 1f
        // When checked, the border circle's radius becomes 0; when unchecked, it is full size.
        circleScale = if (checked.not()) 1f else 0f
        // fillColor jumps to the end color here; the animated path blends it instead.
        fillColor = (if (checked) checkedColor else uncheckedColor)
        progress =
            if (checked) firstSegmentLength + secondSegmentLength else 0f
        invalidate()
        // Called only from this path, so animateToggle never reaches the listener.
        checkedChangeListener?.onCheckedChanged()
    }

    override fun toggle() {
        setChecked(!checkedState)
    }
}
