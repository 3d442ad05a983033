package app.ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs

/**
 * Provides an implementation of [BottomSheetBehavior.BottomSheetCallback] that
 * reports the sheet's slide position and when the sheet gets hidden.
 */
class BottomSheetSlideCallback(
    private val behavior: BottomSheetBehavior<*>,
    private val onSlideCallback: (Int) -> Unit,
    private val onHiddenCallback: () -> Unit,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {
        // Slides are ignored while the sheet is hidden.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) return

        // A NaN slideOffset is treated as 0.
        val sanitizedOffset = if (slideOffset.isNaN()) 0F else slideOffset

        // Both branches give peekHeight * (1 + offset): with peekHeight 200, offset 0.5 reports
        // 300, -0.5 reports 100 and -1 reports 0.
        if (sanitizedOffset > 0) {
            val distance = behavior.peekHeight * abs(sanitizedOffset)
            // toInt() truncates toward zero, so fractional heights round down.
            onSlideCallback.invoke((behavior.peekHeight + distance).toInt())
        } else {
            val distance = behavior.peekHeight * abs(sanitizedOffset)
            onSlideCallback.invoke((behavior.peekHeight - distance).toInt())
        }
    }

    /**
     * Only STATE_HIDDEN is acted on; every other state is ignored.
     */
    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                onHiddenCallback.invoke()
            }
        }
    }
}
