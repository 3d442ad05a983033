package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose content fades out at its bottom edge only: the vertical fading edge is on, and the
 * top edge never fades.
 */
class FadingBottomEdgeRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        isVerticalFadingEdgeEnabled = true
    }

    // No fade at the top edge
    override fun getTopFadingEdgeStrength(): Float = 0f
}
