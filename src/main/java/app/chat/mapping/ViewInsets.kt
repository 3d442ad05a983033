package app.chat.mapping

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.util.dpFloatToPx

/**
 * Indents a divider or spacer row: its start margin becomes [insetDp] dp. A view whose layout
 * params carry no margins is left as it is.
 */
fun View.setInset(insetDp: Float) {
    updateLayoutParams<ViewGroup.LayoutParams> {
        if (this is ViewGroup.MarginLayoutParams) {
            marginStart = context.dpFloatToPx(insetDp)
        }
    }
}
