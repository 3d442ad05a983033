/*
 * Window-insets callback that pads a view by its system bar insets, with the behaviour chosen by
 * the constructor's mode value. Mode 0, and any value outside 0 to 2, raises only the top padding,
 * while modes 1 and 2 add the insets on all four sides. Each side is computed from the passed
 * padding, not from the view's current padding.
 */
package app.ui.onboarding

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.insets.Padding

/**
 *Generic Insets Listener
 **/


class InsetsPaddingApplier(val activityType: Int) : (View, WindowInsetsCompat, Padding) -> Unit {

    /**
     * Recomputes from padding on each call, so repeated insets dispatches replace rather than
     * stack; for example padding.top 16 with a 24 top bar inset gives 40 every time.
     */
    override fun invoke(v: View, insets: WindowInsetsCompat, padding: Padding) {
        when (activityType) {

            0 -> {
                val systemWindowInsetTop: Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + padding.top
                // Left, right and bottom keep whatever the view currently has.
                v.setPadding(v.paddingLeft, systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            }

            1 -> {
                val systemUiBottomInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val leftPadding: Int = padding.left + systemUiBottomInsets.left
                val topPadding: Int = padding.top + systemUiBottomInsets.top
                val rightPadding: Int = padding.right + systemUiBottomInsets.right
                val bottomPadding: Int = padding.bottom + systemUiBottomInsets.bottom
                v.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
            }

            2 -> {
                val systemUiBottomInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val leftPadding: Int = padding.left + systemUiBottomInsets.left
                val topPadding: Int = padding.top + systemUiBottomInsets.top
                val rightPadding: Int = padding.right + systemUiBottomInsets.right
                val bottomPadding: Int = padding.bottom + systemUiBottomInsets.bottom
                v.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
            }

            else -> {
                val systemWindowInsetTop: Int = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + padding.top
                v.setPadding(v.paddingLeft, systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            }

        }

    }
}
