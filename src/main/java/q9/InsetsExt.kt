package q9

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Hands the system-bar and display-cutout insets to [block] each time they are applied to this
 * view, so it can pad itself clear of them.
 */
fun View.applyInsetsPadding(block: (view: View, insets: Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        block(view, insets)
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}
